package app.measurement.internal;

final class UnregisterListenerTask extends ServiceTask {
    final m0_2 callback;

    final g0_2 sdk;

    UnregisterListenerTask(g0_2 owner, m0_2 callback) {
        super(owner, true);
        this.sdk = owner;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.i).unregisterOnMeasurementEventListener(this.callback);
    }

    @Override
    protected final void runFallback() {
        // The callback gets null when the unregister call is skipped or throws.
        this.callback.onBundle(null);
    }
}
