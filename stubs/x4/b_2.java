/*
 * Stand-in for a class of an outside library that can't be had here: wraps an object in a binder
 * so that it can travel in a parcel, and gets it back on the receiving side.
 */
package x4;

import android.os.Binder;
import android.os.IBinder;

public final class b_2 extends Binder implements a_2 {
    private final Object value;

    private b_2(Object value) {
        this.value = value;
    }

    /**
     * Wraps any object, null too.
     */
    public static a_2 b2(Object value) {
        return new b_2(value);
    }

    /**
     * Gives the object that the binder wraps, or null when it wraps none or isn't a wrapper.
     */
    public static Object unwrap(IBinder binder) {
        return binder instanceof b_2 ? ((b_2) binder).value : null;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
