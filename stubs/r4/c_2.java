/*
 * Stand-in for a class of an outside library that can't be had here: writes a record into a
 * parcel field by field. An object is its size and then its fields; each field is its number, its
 * size and its value, so that a reader can skip a field it doesn't know. FieldReader reads it back.
 */
package r4;

import android.os.Bundle;
import android.os.Parcel;

public final class c_2 {
    private c_2() {
    }

    /**
     * Starts an object and returns where it starts, for b.
     */
    public static int a(Parcel parcel) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        return start;
    }

    /**
     * Ends the object that a started at start.
     */
    public static void b(Parcel parcel, int start) {
        end(parcel, start);
    }

    public static void c(Parcel parcel, int field, boolean value) {
        int start = begin(parcel, field);
        parcel.writeInt(value ? 1 : 0);
        end(parcel, start);
    }

    public static void k(Parcel parcel, int field, long value) {
        int start = begin(parcel, field);
        parcel.writeLong(value);
        end(parcel, start);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    public static void m(Parcel parcel, int field, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = begin(parcel, field);
        if (value != null) {
            parcel.writeString(value);
        }
        end(parcel, start);
    }

    /**
     * A null value is written as an empty field when writeNull is set, and left out otherwise.
     */
    public static void d(Parcel parcel, int field, Bundle value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = begin(parcel, field);
        if (value != null) {
            parcel.writeBundle(value);
        }
        end(parcel, start);
    }

    private static int begin(Parcel parcel, int field) {
        parcel.writeInt(field);
        return a(parcel);
    }

    /**
     * Writes, at start, the size of what follows it.
     */
    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - start - Integer.BYTES);
        parcel.setDataPosition(end);
    }
}
