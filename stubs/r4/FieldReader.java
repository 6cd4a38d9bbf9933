/*
 * Stand-in for a class of an outside library that can't be had here: reads back what c_2 wrote.
 */
package r4;

import android.os.Bundle;
import android.os.Parcel;

public final class FieldReader {
    private FieldReader() {
    }

    /**
     * Reads an object's size and returns where the object ends.
     */
    public static int objectEnd(Parcel parcel) {
        int size = parcel.readInt();
        return parcel.dataPosition() + size;
    }

    /**
     * Reads the number of the next field; one of the read methods or skip then reads the field.
     */
    public static int fieldNumber(Parcel parcel) {
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel) {
        int end = objectEnd(parcel);
        boolean value = parcel.readInt() != 0;
        parcel.setDataPosition(end);
        return value;
    }

    public static long readLong(Parcel parcel) {
        int end = objectEnd(parcel);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * An empty field gives null.
     */
    public static String readString(Parcel parcel) {
        int end = objectEnd(parcel);
        String value = parcel.dataPosition() == end ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    /**
     * An empty field gives null.
     */
    public static Bundle readBundle(Parcel parcel) {
        int end = objectEnd(parcel);
        Bundle value = parcel.dataPosition() == end ? null : parcel.readBundle();
        parcel.setDataPosition(end);
        return value;
    }

    public static void skip(Parcel parcel) {
        parcel.setDataPosition(objectEnd(parcel));
    }
}
