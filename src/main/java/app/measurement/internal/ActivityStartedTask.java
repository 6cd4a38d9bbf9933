package app.measurement.internal;

import android.app.Activity;

final class ActivityStartedTask extends ServiceTask {
    final Activity activity;

    final f0_2 callbacks;

    ActivityStartedTask(f0_2 owner, Activity activity) {
        super(owner.c, true);
        this.callbacks = owner;
        this.activity = activity;
    }

    /**
     * Sends startElapsed, captured at construction, rather than startTimestamp.
     */
    @Override
    final void runOnService() {
        q4.o_2.j(this.callbacks.c.service).onActivityStarted(x4.b_2.b2(this.activity), this.startElapsed);
    }
}
