/*
 * Contract for the measurement service's remote calls, implemented on the client by
 * AppMeasurementDynamiteProxy and left abstract in AppMeasurementDynamiteServiceStub. Every method
 * returns void; calls that produce data take a BundleReceiver instead.
 */
package app.measurement.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface AppMeasurementDynamiteService extends IInterface {
    void getAppInstanceId(BundleReceiver callback);

    void getCachedAppInstanceId(BundleReceiver callback);

    void getConditionalUserProperties(String origin, String name, BundleReceiver callback);

    void getCurrentScreenName(BundleReceiver callback);

    void getMaxUserProperties(String name, BundleReceiver callback);

    void getUserProperties(String origin, String name, boolean flag, BundleReceiver callback);

    void initialize(x4.a_2 context, ConditionalUserProperty property, long timestamp);

    /**
     * LogEventTask supplies this timestamp, falling back to its creation wall-clock time.
     */
    void logEvent(String name, String origin, Bundle params, boolean isAuthenticated, boolean isInternal, long timestamp);

    void logHealthData(int level, String message, x4.a_2 first, x4.a_2 second, x4.a_2 third);

    /**
     * The lifecycle methods take the activity as an interface wrapper plus a timestamp;
     * ActivityCreatedTask and ActivityStartedTask pass elapsed-realtime values here.
     */
    void onActivityCreated(x4.a_2 activity, Bundle params, long timestamp);

    void onActivityDestroyed(x4.a_2 activity, long timestamp);

    void onActivityPaused(x4.a_2 activity, long timestamp);

    void onActivityResumed(x4.a_2 activity, long timestamp);

    void onActivitySaveInstanceState(x4.a_2 activity, BundleReceiver callback, long timestamp);

    void onActivityStarted(x4.a_2 activity, long timestamp);

    void onActivityStopped(x4.a_2 activity, long timestamp);

    void registerOnMeasurementEventListener(BundleReceiver callback);

    void setConditionalUserProperty(String name, String origin, Bundle bundle);

    void setConsent(Bundle bundle, long timestamp);

    void setCurrentScreen(x4.a_2 activity, String screenName, String screenClass, long timestamp);

    void setDefaultEventParameters(Bundle bundle, long timestamp);

    void setDefaultEventParametersWithCallback(Bundle bundle, BundleReceiver callback, long timestamp);

    void setMinimumSessionDuration(String value, long timestamp);

    void setUserId(String userId, long timestamp);

    /**
     * SetUserPropertyTask passes its creation wall-clock time as this timestamp.
     */
    void setUserProperty(String name, String origin, x4.a_2 value, boolean flag, long timestamp);

    void unregisterOnMeasurementEventListener(BundleReceiver callback);
}
