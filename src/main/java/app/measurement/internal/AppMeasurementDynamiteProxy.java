/*
 * Client-side proxy for the measurement service: each call obtains a data parcel from the base
 * class, writes its arguments in a fixed order and sends it under a fixed transaction code. The
 * code and the write order together form the wire contract with the remote side, which reads a
 * Parcel back positionally, so the compiler cannot catch a mismatch and both sides must change
 * together. No method returns data; calls that produce data pass a BundleReceiver binder instead.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class AppMeasurementDynamiteProxy extends BaseProxy implements AppMeasurementDynamiteService {
    /**
     * The descriptor must match the one AppMeasurementDynamiteServiceStub attaches, because
     * RemoteBinder.onTransact enforces it for ordinary transaction codes.
     */
    AppMeasurementDynamiteProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService");
    }

    @Override
    public final void getCachedAppInstanceId(BundleReceiver callback) {

        Parcel parcel = obtainData();
        // writeStrongInterface sends the callback's binder, which gives the receiving side a
        // reference it can call back through.
        parcel.writeStrongInterface(callback);
        // Code 22 is the cached variant; the lookup in getAppInstanceId uses code 19.
        transact(22, parcel);
    }

    @Override
    public final void onActivityDestroyed(x4.a_2 activity, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        transact(29, parcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, long timestamp) {

        Parcel parcel = obtainData();
        // writeTypedObject writes a presence marker first, so a null bundle is allowed and arrives
        // as null.
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        // Code 44 is separate from code 32, which setDefaultEventParametersWithCallback uses.
        transact(44, parcel);
    }

    @Override
    public final void onActivityPaused(x4.a_2 activity, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        // The activity lifecycle calls use consecutive codes: started 25, paused 26, created 27,
        // stopped 28, destroyed 29, resumed 30, save-instance-state 31.
        transact(26, parcel);
    }

    @Override
    public final void logEvent(String name, String origin, Bundle params, boolean isAuthenticated, boolean isInternal, long timestamp) {

        Parcel parcel = obtainData();
        // Write order is name, origin, bundle, two booleans, timestamp.
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeTypedObject(params, 0);
        // Parcel.writeBoolean exists only from API level 29, so this call needs that level at run
        // time.
        parcel.writeBoolean(isAuthenticated);
        parcel.writeBoolean(isInternal);
        parcel.writeLong(timestamp);
        transact(2, parcel);
    }

    @Override
    public final void onActivityResumed(x4.a_2 activity, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        transact(30, parcel);
    }

    @Override
    public final void getUserProperties(String origin, String name, boolean flag, BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeBoolean(flag);
        parcel.writeStrongInterface(callback);
        transact(5, parcel);
    }

    @Override
    public final void setConditionalUserProperty(String name, String origin, Bundle bundle) {

        Parcel parcel = obtainData();
        parcel.writeString(name);
        parcel.writeString(origin);
        parcel.writeTypedObject(bundle, 0);
        // Unlike most setters here, this call carries no timestamp.
        transact(9, parcel);
    }

    @Override
    public final void logHealthData(int level, String message, x4.a_2 first, x4.a_2 second, x4.a_2 third) {

        Parcel parcel = obtainData();
        // The level argument is ignored; 5 is always sent.
        parcel.writeInt(5);
        parcel.writeString(message);
        // The three interface arguments are written in order and any may be null;
        // writeStrongInterface writes a null binder for a null argument.
        parcel.writeStrongInterface(first);
        parcel.writeStrongInterface(second);
        parcel.writeStrongInterface(third);
        transact(33, parcel);
    }

    @Override
    public final void setConsent(Bundle params, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        transact(8, parcel);
    }

    @Override
    public final void onActivityStarted(x4.a_2 activity, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        transact(25, parcel);
    }

    @Override
    public final void getMaxUserProperties(String name, BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeString(name);
        parcel.writeStrongInterface(callback);
        transact(6, parcel);
    }

    @Override
    public final void setUserId(String userId, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeString(userId);
        parcel.writeLong(timestamp);
        transact(24, parcel);
    }

    @Override
    public final void registerOnMeasurementEventListener(BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(callback);
        transact(16, parcel);
    }

    @Override
    public final void getAppInstanceId(BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(callback);
        transact(19, parcel);
    }

    @Override
    public final void getCurrentScreenName(BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(callback);
        transact(21, parcel);
    }

    @Override
    public final void initialize(x4.a_2 context, ConditionalUserProperty property, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(context);
        // writeTypedObject invokes ConditionalUserProperty.writeToParcel after the presence
        // marker, so the property's own field layout is nested inside this message.
        parcel.writeTypedObject(property, 0);
        parcel.writeLong(timestamp);
        transact(1, parcel);
    }

    @Override
    public final void onActivitySaveInstanceState(x4.a_2 activity, BundleReceiver callback, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeStrongInterface(callback);
        parcel.writeLong(timestamp);
        transact(31, parcel);
    }

    @Override
    public final void onActivityStopped(x4.a_2 activity, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeLong(timestamp);
        transact(28, parcel);
    }

    @Override
    public final void onActivityCreated(x4.a_2 activity, Bundle params, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        // ActivityCreatedTask can pass null here; the typed write handles it.
        parcel.writeTypedObject(params, 0);
        parcel.writeLong(timestamp);
        transact(27, parcel);
    }

    @Override
    public final void setMinimumSessionDuration(String value, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeString(value);
        parcel.writeLong(timestamp);
        transact(23, parcel);
    }

    @Override
    public final void setDefaultEventParametersWithCallback(Bundle params, BundleReceiver callback, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeTypedObject(params, 0);
        parcel.writeStrongInterface(callback);
        parcel.writeLong(timestamp);
        transact(32, parcel);
    }

    @Override
    public final void unregisterOnMeasurementEventListener(BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(callback);
        transact(17, parcel);
    }

    @Override
    public final void setCurrentScreen(x4.a_2 activity, String screenName, String screenClass, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeStrongInterface(activity);
        parcel.writeString(screenName);
        parcel.writeString(screenClass);
        parcel.writeLong(timestamp);
        // screenName and screenClass are separate strings, and either may be null because
        // writeString accepts null.
        transact(15, parcel);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleReceiver callback) {

        Parcel parcel = obtainData();
        parcel.writeString(origin);
        parcel.writeString(name);
        parcel.writeStrongInterface(callback);
        transact(10, parcel);
    }

    @Override
    public final void setUserProperty(String name, String origin, x4.a_2 value, boolean flag, long timestamp) {

        Parcel parcel = obtainData();
        parcel.writeString(name);
        parcel.writeString(origin);
        // The property value travels as a binder interface rather than as a parcelable, matching
        // SetUserPropertyTask, which wraps its Object value before the call.
        parcel.writeStrongInterface(value);
        parcel.writeBoolean(flag);
        parcel.writeLong(timestamp);
        transact(4, parcel);
    }
}
