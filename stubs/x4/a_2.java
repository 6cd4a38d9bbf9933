/*
 * Stand-in for a class of an outside library that can't be had here: the wrapper that a service
 * call carries in place of a plain object.
 */
package x4;

import android.os.IInterface;

public interface a_2 extends IInterface {
}
