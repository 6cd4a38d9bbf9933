package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side proxy: each method writes its arguments into a parcel in a fixed order and sends
 * them under a fixed transaction code. Both must match what the receiving service reads, or the
 * call is misrouted or misread.
 */
public final class AppMeasurementDynamiteProxy extends a_2 implements AppMeasurementDynamiteService {
    AppMeasurementDynamiteProxy(IBinder binder) {
        // The descriptor must equal the one the receiving side checks; RemoteBinder.onTransact
        // enforces it for user-range codes.
        super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver callback) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(callback);
        // Same argument shape as getAppInstanceId (code 19), so only the code tells the two calls
        // apart; swapping the codes swaps the calls.
        E0(22, parcel);
    }

    @Override
    public final void onActivityDestroyed(x4.a_2 activity, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        // The lifecycle calls use codes 25 to 31 and mostly share one argument shape, so the code
        // alone selects which event is reported.
        E0(29, parcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, long timestamp) {

        Parcel parcel = g0();
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        E0(44, parcel);
    }

    @Override
    public final void onActivityPaused(x4.a_2 activity, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        E0(26, parcel);
    }

    @Override
    public final void logEvent(String name, String params, Bundle value, boolean isAuthenticated, boolean isInternal, long timestamp) {

        Parcel parcel = g0();
        // Write order is name, second string, bundle, two booleans, timestamp. The second string
        // is what the interface calls origin.
        parcel.writeString(name);
        parcel.writeString(params);
        parcel.writeTypedObject(value, 0);
        parcel.writeBoolean(isAuthenticated);
        parcel.writeBoolean(isInternal);
        parcel.writeLong(timestamp);
        E0(2, parcel);
    }

    @Override
    public final void onActivityResumed(x4.a_2 activity, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        E0(30, parcel);
    }

    @Override
    public final void getUserProperties(String origin, String name, boolean flag, BundleReceiver iBundleReceiver) {

        Parcel parcel = g0();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeBoolean(flag);
        parcel.writeStrongInterface(iBundleReceiver);
        E0(5, parcel);
    }

    @Override
    public final void setConditionalUserProperty(String name, String origin, Bundle bundle) {

        Parcel parcel = g0();
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeTypedObject(bundle, 0);
        E0(9, parcel);
    }

    @Override
    public final void logHealthData(int level, String message, x4.a_2 first, x4.a_2 second, x4.a_2 third) {

        Parcel parcel = g0();
        // The level argument is ignored; 5 is always sent.
        parcel.writeInt(5);
        parcel.writeString(message);
        parcel.writeStrongInterface(first);
        parcel.writeStrongInterface(second);
        parcel.writeStrongInterface(third);
        E0(33, parcel);
    }

    @Override
    public final void setConsent(Bundle params, long timestamp) {

        Parcel parcel = g0();
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        E0(8, parcel);
    }

    @Override
    public final void onActivityStarted(x4.a_2 activity, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        E0(25, parcel);
    }

    @Override
    public final void getMaxUserProperties(String name, BundleReceiver iBundleReceiver) {

        Parcel parcel = g0();
        parcel.writeString(name);
        parcel.writeStrongInterface(iBundleReceiver);
        E0(6, parcel);
    }

    @Override
    public final void setUserId(String userId, long timestamp) {

        Parcel parcel = g0();
        parcel.writeString(userId);
        parcel.writeLong(timestamp);
        E0(24, parcel);
    }

    @Override
    public final void registerOnMeasurementEventListener(BundleReceiver callback) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(callback);
        E0(16, parcel);
    }

    @Override
    public final void getAppInstanceId(BundleReceiver callback) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(callback);
        E0(19, parcel);
    }

    @Override
    public final void getCurrentScreenName(BundleReceiver callback) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(callback);
        E0(21, parcel);
    }

    @Override
    public final void initialize(x4.a_2 context, ConditionalUserProperty property, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(context);
        parcel.writeTypedObject(property, 0);
        parcel.writeLong(timestamp);
        E0(1, parcel);
    }

    @Override
    public final void onActivitySaveInstanceState(x4.a_2 activity, BundleReceiver callback, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeStrongInterface(callback);
        parcel.writeLong(timestamp);
        E0(31, parcel);
    }

    @Override
    public final void onActivityStopped(x4.a_2 activity, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        E0(28, parcel);
    }

    @Override
    public final void onActivityCreated(x4.a_2 activity, Bundle params, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        E0(27, parcel);
    }

    @Override
    public final void setMinimumSessionDuration(String value, long timestamp) {

        Parcel parcel = g0();
        parcel.writeString(value);
        parcel.writeLong(timestamp);
        E0(23, parcel);
    }

    @Override
    public final void setDefaultEventParametersWithCallback(Bundle params, BundleReceiver callback, long timestamp) {

        Parcel parcel = g0();
        parcel.writeTypedObject(params, 0);
        parcel.writeStrongInterface(callback);
        parcel.writeLong(timestamp);
        E0(32, parcel);
    }

    @Override
    public final void unregisterOnMeasurementEventListener(BundleReceiver callback) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(callback);
        E0(17, parcel);
    }

    @Override
    public final void setCurrentScreen(x4.a_2 activity, String screenName, String screenClass, long timestamp) {

        Parcel parcel = g0();
        parcel.writeStrongInterface(activity);
        // Screen name goes before screen class; both are plain strings, so a swap would not be
        // caught anywhere.
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        E0(15, parcel);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleReceiver iBundleReceiver) {

        Parcel parcel = g0();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeStrongInterface(iBundleReceiver);
        E0(10, parcel);
    }

    @Override
    public final void setUserProperty(String name, String origin, x4.a_2 value, boolean flag, long timestamp) {

        Parcel parcel = g0();
        // Name goes before origin here, whereas getUserProperties and getConditionalUserProperties
        // write origin first.
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeStrongInterface(value);
        parcel.writeBoolean(flag);
        parcel.writeLong(timestamp);
        E0(4, parcel);
    }
}
