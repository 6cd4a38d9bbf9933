/*
 * Logs one event with its parameters and two flags through the service. With no fallback, the
 * event is dropped when the owner is disabled or the call throws.
 */
package app.measurement.internal;

import android.os.Bundle;

final class LogEventTask extends ServiceTask {
    final Frontend sdk;
    final Long timestamp;
    final String name;
    final String origin;
    final Bundle params;
    final boolean isAuthenticated;
    final boolean isInternal;

    LogEventTask(Frontend owner, Long timestamp, String name, String origin, Bundle params, boolean isAuthenticated, boolean isInternal) {
        super(owner, true);
        this.sdk = owner;
        this.timestamp = timestamp;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.isAuthenticated = isAuthenticated;
        this.isInternal = isInternal;
    }

    @Override
    final void runOnService() {
        long timestamp;
        // A caller-supplied value wins, so 5000 is sent as 5000; null means the task's creation
        // wall-clock time, startTimestamp.
        if (this.timestamp == null) {
            timestamp = this.startTimestamp;
        } else {
            timestamp = this.timestamp.longValue();
        }
        q4.o_2.j(this.sdk.service).logEvent(this.name, this.origin, this.params, this.isAuthenticated, this.isInternal, timestamp);
    }
}
