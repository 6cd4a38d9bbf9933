package app.measurement.internal;

import android.os.Bundle;

final class SetDefaultParamsTask extends ServiceTask {
    final Bundle params;
    final m0_2 callback;

    final g0_2 sdk;

    SetDefaultParamsTask(g0_2 owner, Bundle params, m0_2 callback) {
        super(owner, true);
        this.sdk = owner;
        this.params = params;
        this.callback = callback;
    }

    /**
     * The timestamp is the one captured when the task was built, not when it runs. On a skip or
     * failure the callback gets null.
     */
    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.i).setDefaultEventParametersWithCallback(this.params, this.callback, this.startTimestamp);
    }

    @Override
    protected final void runFallback() {
        this.callback.onBundle(null);
    }
}
