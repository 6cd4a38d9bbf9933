/*
 * Decodes a ConditionalUserProperty by reading numbered fields until the end position that the
 * reader reports. Each known field is assigned, the others keep their defaults, and the
 * constructor is called once at the end.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ConditionalUserProperty from the fields that its writeToParcel wrote, in any order.
 * A field number it doesn't know is skipped.
 */
final class ConditionalUserPropertyCreator implements Parcelable.Creator<ConditionalUserProperty> {
    @Override
    public final ConditionalUserProperty createFromParcel(Parcel parcel) {
        int end = r4.FieldReader.objectEnd(parcel);
        // A field that never appears keeps its default here: 0, false or null.
        long creationTime = 0;
        long triggerTime = 0;
        boolean active = false;
        String name = null;
        String origin = null;
        String value = null;
        Bundle params = null;
        String triggerEventName = null;
        while (parcel.dataPosition() < end) {
            // Each pass consumes one field. Since every case only assigns, a number that appears
            // twice leaves its last value.
            switch (r4.FieldReader.fieldNumber(parcel)) {
                case 1:
                    creationTime = r4.FieldReader.readLong(parcel);
                    break;
                case 2:
                    triggerTime = r4.FieldReader.readLong(parcel);
                    break;
                case 3:
                    active = r4.FieldReader.readBoolean(parcel);
                    break;
                case 4:
                    name = r4.FieldReader.readString(parcel);
                    break;
                case 5:
                    origin = r4.FieldReader.readString(parcel);
                    break;
                case 6:
                    value = r4.FieldReader.readString(parcel);
                    break;
                case 7:
                    params = r4.FieldReader.readBundle(parcel);
                    break;
                case 8:
                    triggerEventName = r4.FieldReader.readString(parcel);
                    break;
                default:
                    // Passing over an unknown field's value keeps the position moving toward end,
                    // so the loop still finishes; ServiceProxyTest puts such a field before the
                    // name and still gets the name.
                    r4.FieldReader.skip(parcel);
                    break;
            }
        }
        // Argument order follows the constructor: the two times, active, name, origin, value,
        // params, triggerEventName.
        return new ConditionalUserProperty(creationTime, triggerTime, active, name, origin, value, params, triggerEventName);
    }

    @Override
    public final ConditionalUserProperty[] newArray(int size) {
        return new ConditionalUserProperty[size];
    }
}
