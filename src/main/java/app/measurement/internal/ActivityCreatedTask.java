/*
 * Forwards an activity-created event to the service with a trimmed copy of the creation bundle,
 * stamped with the elapsed-realtime value taken when the task was built.
 */
package app.measurement.internal;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreatedTask extends ServiceTask {
    final ActivityCallbacks callbacks;
    final Bundle params;
    final Activity activity;

    ActivityCreatedTask(ActivityCallbacks callbacks, Bundle params, Activity activity) {
        super(callbacks.frontend, true);
        this.callbacks = callbacks;
        this.params = params;
        this.activity = activity;
    }

    @Override
    final void runOnService() {
        Bundle bundle;
        // A null input stays null; otherwise a fresh bundle is sent, which is empty if the entry
        // is absent or is not a Bundle.
        if (this.params != null) {
            bundle = new Bundle();
            // Only the screen service bundle is forwarded.
            if (this.params.containsKey("com.google.app_measurement.screen_service")) {
                Object screenService = this.params.get("com.google.app_measurement.screen_service");
                if (screenService instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                }
            }
        } else {
            bundle = null;
        }
        // No fallback is defined, so a disabled owner drops this event.
        q4.o_2.j(this.callbacks.frontend.service).onActivityCreated(x4.b_2.b2(this.activity), bundle, this.startElapsed);
    }
}
