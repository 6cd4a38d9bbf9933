/*
 * Parcelable record of a conditional user property: name, value, origin, parameters, creation and
 * trigger times, trigger event and an active flag, held in final fields. It travels inside
 * initialize calls through the proxy's writeTypedObject, which invokes writeToParcel.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConditionalUserProperty extends r4.a_2 {
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ConditionalUserPropertyCreator();
    public final boolean active;
    public final String name;
    public final Bundle params;
    public final String value;
    public final String origin;
    public final long creationTime;
    public final String triggerEventName;
    public final long triggerTime;

    /**
     * The parameter order matches the order writeToParcel emits, from creationTime through
     * triggerEventName.
     */
    public ConditionalUserProperty(long creationTime, long triggerTime, boolean active, String name, String origin, String value, Bundle params, String triggerEventName) {
        this.creationTime = creationTime;
        this.triggerTime = triggerTime;
        this.active = active;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.params = params;
        this.triggerEventName = triggerEventName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each field is written with its own number from 1 to 8 between the calls on start; keep
        // that numbering in step with the reader behind CREATOR.
        int start = r4.c_2.a(parcel);
        r4.c_2.k(parcel, 1, this.creationTime);
        r4.c_2.k(parcel, 2, this.triggerTime);
        r4.c_2.c(parcel, 3, this.active);
        r4.c_2.m(parcel, 4, this.name, false);
        r4.c_2.m(parcel, 5, this.origin, false);
        r4.c_2.m(parcel, 6, this.value, false);
        r4.c_2.d(parcel, 7, this.params, false);
        r4.c_2.m(parcel, 8, this.triggerEventName, false);
        r4.c_2.b(parcel, start);
    }
}
