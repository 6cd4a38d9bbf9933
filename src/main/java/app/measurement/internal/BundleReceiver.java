/*
 * Single-method callback through which a result Bundle, possibly null, is delivered.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleReceiver extends IInterface {
    void onBundle(Bundle bundle);
}
