/*
 * Carries a failure that Frontend.reportFailure queues, and when run sends its message and
 * exception value to the service's logHealthData at level 5.
 */
package app.measurement.internal;

final class LogHealthDataTask extends ServiceTask {
    final Frontend sdk;
    final String message;
    final Object value;

    LogHealthDataTask(Frontend owner, boolean flag, int level, String message, Object value, Object secondValue, Object thirdValue) {
        super(owner, false);
        this.sdk = owner;
        this.message = message;
        this.value = value;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).logHealthData(5, this.message, x4.b_2.b2(this.value), x4.b_2.b2(null), x4.b_2.b2(null));
    }
}
