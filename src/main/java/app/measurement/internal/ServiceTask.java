/*
 * Base for calls to the measurement service: subclasses make the call in runOnService, and run
 * chooses between that and runFallback. Wall-clock and elapsed times are read once, at
 * construction, so a task run later still carries its creation time.
 */
package app.measurement.internal;

abstract class ServiceTask implements Runnable {
    final boolean failable;
    final Frontend owner;
    final long startElapsed;
    final long startTimestamp;

    ServiceTask(Frontend owner, boolean failable) {
        this.owner = owner;
        this.startTimestamp = owner.clock.currentTimeMillis();
        this.startElapsed = owner.clock.elapsedRealtime();
        this.failable = failable;
    }

    abstract void runOnService();

    protected void runFallback() {
    }

    @Override
    public final void run() {
        // When the owner is disabled, only the fallback runs.
        if (this.owner.disabled) {
            runFallback();
            return;
        }
        try {
            runOnService();
        } catch (Exception e) {
            // failable is forwarded to reportFailure, and the fallback still runs after the
            // report.
            this.owner.reportFailure(e, false, this.failable);
            runFallback();
        }
    }
}
