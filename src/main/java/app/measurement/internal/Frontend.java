package app.measurement.internal;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The library's frontend: each call queues one task, and the tasks run in order on one thread
 * against the measurement service that the app hands in.
 */
public final class Frontend {
    /**
     * How long a call that returns a bundle waits for it.
     */
    static final long RESULT_TIMEOUT_MILLIS = 5000;

    final Clock clock = new Clock();
    /**
     * One thread runs every task, so calls reach the service in the order they were made. A
     * waiting call's task runs only after everything queued before it.
     */
    final ExecutorService executor = Executors.newSingleThreadExecutor(new FrontendThreadFactory(this));
    final AppMeasurementDynamiteService service;
    /**
     * Volatile so that a write in reportFailure is seen by other threads without locking.
     */
    volatile boolean disabled;

    public Frontend(Context context, IBinder service) {
        this.service = AppMeasurementDynamiteServiceStub.asInterface(service);
        // A null binder leaves service null. Disabling without reporting to the service makes
        // later calls answer null quickly, as FrontendTest checks.
        if (this.service == null) {
            reportFailure(new IllegalStateException("No measurement service"), true, false);
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks(this));
    }

    /**
     * Reports a failure. disable stops later tasks from calling the service; sendToService queues
     * a report of it to the service.
     */
    final void reportFailure(Exception exception, boolean disable, boolean sendToService) {
        if (disable) {
            this.disabled = true;
        }
        Log.w("MeasurementFrontend", "Measurement service call failed", exception);
        if (sendToService) {
            // Queued like any other task, so the report reaches the service after the tasks
            // already waiting.
            this.executor.execute(new LogHealthDataTask(this, false, 5, "Measurement service call failed", exception, null, null));
        }
    }

    public void logEvent(Long timestamp, String name, String origin, Bundle params, boolean isAuthenticated, boolean isInternal) {
        this.executor.execute(new LogEventTask(this, timestamp, name, origin, params, isAuthenticated, isInternal));
    }

    public void setUserProperty(String name, String origin, Object value, boolean flag) {
        this.executor.execute(new SetUserPropertyTask(this, name, origin, value, flag));
    }

    public Bundle getUserProperties(String origin, String name, boolean flag) {
        BundleCallback callback = new BundleCallback();
        this.executor.execute(new GetUserPropertiesTask(this, origin, name, flag, callback));
        // Blocks the caller for up to 5000 ms, that is five seconds. Null means the task was
        // skipped, failed or was too slow. A late answer lands in a callback that nobody reads any
        // more.
        return callback.waitForBundle(RESULT_TIMEOUT_MILLIS);
    }

    public Bundle getMaxUserProperties(String name) {
        BundleCallback callback = new BundleCallback();
        this.executor.execute(new GetMaxUserPropertiesTask(this, name, callback));
        return callback.waitForBundle(RESULT_TIMEOUT_MILLIS);
    }

    public Bundle setDefaultEventParameters(Bundle params) {
        BundleCallback callback = new BundleCallback();
        this.executor.execute(new SetDefaultParamsTask(this, params, callback));
        return callback.waitForBundle(RESULT_TIMEOUT_MILLIS);
    }

    public void registerOnMeasurementEventListener(BundleCallback callback) {
        this.executor.execute(new RegisterListenerTask(this, callback));
    }

    public void unregisterOnMeasurementEventListener(BundleCallback callback) {
        this.executor.execute(new UnregisterListenerTask(this, callback));
    }

    /**
     * The clock that tasks read when they are built.
     */
    static final class Clock {
        /**
         * Wall time in milliseconds.
         */
        long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        /**
         * Elapsed real time in milliseconds.
         */
        long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }
}
