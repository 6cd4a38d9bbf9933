/*
 * Stand-in for a class of an outside library that can't be had here: the base of parcelable
 * records.
 */
package r4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
