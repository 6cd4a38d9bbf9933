/*
 * Forwards an activity-started event to the service, stamped with the elapsed-realtime value taken
 * when the task was built, not when it runs.
 */
package app.measurement.internal;

import android.app.Activity;

final class ActivityStartedTask extends ServiceTask {
    final Activity activity;

    final ActivityCallbacks callbacks;

    ActivityStartedTask(ActivityCallbacks owner, Activity activity) {
        super(owner.frontend, true);
        this.callbacks = owner;
        this.activity = activity;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.callbacks.frontend.service).onActivityStarted(x4.b_2.b2(this.activity), this.startElapsed);
    }
}
