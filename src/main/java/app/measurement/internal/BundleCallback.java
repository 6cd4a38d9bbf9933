package app.measurement.internal;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The BundleReceiver that tasks hand to the service: keeps the bundle it gets and wakes whoever
 * waits for it. Also passed in by callers as an event listener.
 */
public final class BundleCallback extends BundleReceiverStub {
    /**
     * Counts down only once. Later bundles still replace the field but wake no one, and
     * waitForBundle then returns the latest at once.
     */
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile Bundle bundle;

    public BundleCallback() {
    }

    @Override
    public final void onBundle(Bundle bundle) {
        this.bundle = bundle;
        this.received.countDown();
    }

    /**
     * Waits at most timeoutMillis for a bundle and returns it, or null when none came.
     */
    public final Bundle waitForBundle(long timeoutMillis) {
        try {
            this.received.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and returns whatever bundle is set, which may be null,
            // instead of waiting on.
            Thread.currentThread().interrupt();
        }
        return this.bundle;
    }
}
