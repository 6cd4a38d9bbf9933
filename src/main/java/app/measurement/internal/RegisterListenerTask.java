package app.measurement.internal;

final class RegisterListenerTask extends ServiceTask {
    final BundleCallback callback;

    final Frontend sdk;

    RegisterListenerTask(Frontend owner, BundleCallback callback) {
        super(owner, true);
        this.sdk = owner;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).registerOnMeasurementEventListener(this.callback);
    }

    @Override
    protected final void runFallback() {
        // If the owner is disabled or the call throws, the callback still fires, with null instead
        // of a bundle.
        this.callback.onBundle(null);
    }
}
