/*
 * Receiving end of the bundle callback: code 1 carries one typed Bundle for onBundle, and other
 * codes return false.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

public abstract class BundleReceiverStub extends RemoteBinder implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // A null bundle written by the sender arrives here as null.
        onBundle(data.readTypedObject(Bundle.CREATOR));
        reply.writeNoException();
        return true;
    }
}
