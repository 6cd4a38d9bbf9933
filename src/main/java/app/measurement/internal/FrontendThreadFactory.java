/*
 * Wraps Executors.defaultThreadFactory and gives every thread it makes the same fixed name,
 * keeping the default factory's other settings.
 */
package app.measurement.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory;

    FrontendThreadFactory(Frontend sdk) {
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(runnable);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
