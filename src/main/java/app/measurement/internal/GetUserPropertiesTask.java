/*
 * Queries user properties by origin and name, forwarding the flag unchanged and the callback for
 * the reply. When the owner is disabled or the call throws, runFallback gives the callback null,
 * so callers must treat null as no result.
 */
package app.measurement.internal;

final class GetUserPropertiesTask extends ServiceTask {
    final BundleCallback callback;
    final String name;
    final String origin;
    final boolean flag;

    final Frontend sdk;

    GetUserPropertiesTask(Frontend owner, String origin, String name, boolean flag, BundleCallback callback) {
        super(owner, true);
        this.sdk = owner;
        this.origin = origin;
        this.name = name;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).getUserProperties(this.origin, this.name, this.flag, this.callback);
    }

    @Override
    protected final void runFallback() {
        this.callback.onBundle(null);
    }
}
