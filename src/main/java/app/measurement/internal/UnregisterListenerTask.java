/*
 * Removes an event listener on the service; if the owner is disabled or the call throws, the
 * callback receives null instead.
 */
package app.measurement.internal;

final class UnregisterListenerTask extends ServiceTask {
    final BundleCallback callback;

    final Frontend sdk;

    UnregisterListenerTask(Frontend owner, BundleCallback callback) {
        super(owner, true);
        this.sdk = owner;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).unregisterOnMeasurementEventListener(this.callback);
    }

    @Override
    protected final void runFallback() {
        this.callback.onBundle(null);
    }
}
