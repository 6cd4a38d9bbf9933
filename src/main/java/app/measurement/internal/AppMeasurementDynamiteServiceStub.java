package app.measurement.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppMeasurementDynamiteServiceStub extends RemoteBinder implements AppMeasurementDynamiteService {
    /**
     * A null binder gives null. A binder in this process returns its own implementation directly;
     * otherwise calls go through the parcel proxy.
     */
    public static AppMeasurementDynamiteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return queryLocalInterface instanceof AppMeasurementDynamiteService ? (AppMeasurementDynamiteService) queryLocalInterface : new AppMeasurementDynamiteProxy(iBinder);
    }

    protected AppMeasurementDynamiteServiceStub() {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }
}
