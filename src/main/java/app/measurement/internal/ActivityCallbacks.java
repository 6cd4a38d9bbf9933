/*
 * Turns activity creation and start into tasks on the frontend's single-thread executor, so they
 * reach the service in the same order as the frontend's other queued calls and the main thread
 * never waits on the service.
 */
package app.measurement.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that queue the frontend's activity tasks. The other callbacks have
 * no task.
 */
final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    final Frontend frontend;

    ActivityCallbacks(Frontend frontend) {
        this.frontend = frontend;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only the task is built here and the saved state goes with it; ActivityCallbacksTest
        // shows that the service then gets only that state's screen_service entry.
        this.frontend.executor.execute(new ActivityCreatedTask(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.frontend.executor.execute(new ActivityStartedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
