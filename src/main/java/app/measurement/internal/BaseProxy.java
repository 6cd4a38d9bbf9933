package app.measurement.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the parcel proxy: holds the remote binder and the descriptor that each call writes
 * first.
 */
public class BaseProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /**
     * Obtains a parcel with the descriptor's interface token written.
     */
    protected final Parcel obtainData() {
        Parcel parcel = Parcel.obtain();
        // The receiving side checks this token before anything else. ServiceProxyTest shows that a
        // different token is answered with a SecurityException and no call is made.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Sends data under code, reads the reply's exception and recycles both parcels. A failed
     * transaction is rethrown unchecked, as the service interface declares none.
     */
    protected final void transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // Rethrows, on the calling thread, an exception that the remote side wrote into the
            // reply.
            reply.readException();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        } finally {
            // data is recycled here even when the call fails, so a caller must not touch it after
            // transact.
            data.recycle();
            reply.recycle();
        }
    }
}
