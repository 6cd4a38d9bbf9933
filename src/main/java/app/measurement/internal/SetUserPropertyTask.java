/*
 * Sets a user property, wrapping the value object before the call and stamping it with the task's
 * creation wall-clock time. No fallback is defined, so a disabled owner drops the update.
 */
package app.measurement.internal;

final class SetUserPropertyTask extends ServiceTask {
    final String name;
    final String origin;
    final Object value;
    final boolean flag;

    final Frontend sdk;

    SetUserPropertyTask(Frontend owner, String name, String origin, Object value, boolean flag) {
        super(owner, true);
        this.sdk = owner;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.flag = flag;
    }

    @Override
    final void runOnService() {
        q4.o_2.j(this.sdk.service).setUserProperty(this.name, this.origin, x4.b_2.b2(this.value), this.flag, this.startTimestamp);
    }
}
