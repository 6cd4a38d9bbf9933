package app.measurement.internal;

/**
 * Wraps one service call. Timestamps are taken at construction. A throw is reported to the owner
 * with failable, then the fallback runs.
 */
abstract class ServiceTask implements Runnable {
    final boolean failable;
    final g0_2 owner;
    final long startElapsed;
    final long startTimestamp;

    ServiceTask(g0_2 owner, boolean failable) {
        this.owner = owner;
        this.startTimestamp = owner.b.a();
        this.startElapsed = owner.b.b();
        this.failable = failable;
    }

    abstract void runOnService();

    protected void runFallback() {
    }

    @Override
    public final void run() {
        // When the owner is flagged, only the fallback runs.
        if (this.owner.g) {
            runFallback();
            return;
        }
        try {
            runOnService();
        } catch (Exception e) {
            this.owner.p(e, false, this.failable);
            runFallback();
        }
    }
}
