/*
 * Requests the maximum user properties for a name and passes the callback for the reply; when the
 * owner is disabled or the call throws, the callback receives null instead.
 */
package app.measurement.internal;

final class GetMaxUserPropertiesTask extends ServiceTask {
    final String name;
    final BundleCallback callback;

    final Frontend sdk;

    GetMaxUserPropertiesTask(Frontend owner, String name, BundleCallback callback) {
        super(owner, true);
        this.sdk = owner;
        this.name = name;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).getMaxUserProperties(this.name, this.callback);
    }

    @Override
    protected final void runFallback() {
        this.callback.onBundle(null);
    }
}
