/*
 * Sends default event parameters with a callback, stamped with the task's creation wall-clock
 * time; when the owner is disabled or the call throws, runFallback gives the callback null
 * instead.
 */
package app.measurement.internal;

import android.os.Bundle;

final class SetDefaultParamsTask extends ServiceTask {
    final Bundle params;
    final BundleCallback callback;

    final Frontend sdk;

    SetDefaultParamsTask(Frontend owner, Bundle params, BundleCallback callback) {
        super(owner, true);
        this.sdk = owner;
        this.params = params;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).setDefaultEventParametersWithCallback(this.params, this.callback, this.startTimestamp);
    }

    @Override
    protected final void runFallback() {
        this.callback.onBundle(null);
    }
}
