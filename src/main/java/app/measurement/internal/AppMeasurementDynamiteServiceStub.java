/*
 * Service-side base for the measurement interface that registers its descriptor through
 * RemoteBinder. asInterface returns null for a null binder, the in-process object when
 * queryLocalInterface finds one that implements the interface, and otherwise an
 * AppMeasurementDynamiteProxy that marshals calls.
 */
package app.measurement.internal;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppMeasurementDynamiteServiceStub extends RemoteBinder implements AppMeasurementDynamiteService {
    public static AppMeasurementDynamiteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
        return local instanceof AppMeasurementDynamiteService ? (AppMeasurementDynamiteService) local : new AppMeasurementDynamiteProxy(binder);
    }

    protected AppMeasurementDynamiteServiceStub() {
        super("com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }
}
