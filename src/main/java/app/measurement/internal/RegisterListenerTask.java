package app.measurement.internal;

final class RegisterListenerTask extends ServiceTask {
    final m0_2 callback;

    final g0_2 sdk;

    RegisterListenerTask(g0_2 owner, m0_2 callback) {
        super(owner, true);
        this.sdk = owner;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.i).registerOnMeasurementEventListener(this.callback);
    }

    @Override
    protected final void runFallback() {
        // If the owner is flagged or the call throws, the callback still fires, with null instead
        // of a bundle.
        this.callback.onBundle(null);
    }
}
