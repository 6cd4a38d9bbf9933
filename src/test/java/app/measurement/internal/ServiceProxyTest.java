/*
 * Calls the service proxy directly for the methods that no frontend task uses, round-trips a
 * ConditionalUserProperty through its parcel form, and checks the binder rules for the receiver,
 * the remote service and a service in the same process.
 */
package app.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import app.measurement.standin.MeasurementServiceStandIn;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The proxy's calls that no task makes, the property record's parcel form, and the binder rules.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {
    private final MeasurementServiceStandIn service = new MeasurementServiceStandIn(7);
    /**
     * The service is a remote binder, so asInterface gives the parcelling proxy, and every call
     * here is written, sent and decoded.
     */
    private final AppMeasurementDynamiteService proxy = AppMeasurementDynamiteServiceStub.asInterface(this.service);

    @Test
    public void eachCallIsHeardAsItself() {
        x4.a_2 activity = x4.b_2.b2("activity");
        this.proxy.setCurrentScreen(activity, "Home", "HomeActivity", 3L);
        this.proxy.getAppInstanceId(new BundleCallback());
        this.proxy.getCachedAppInstanceId(new BundleCallback());
        this.proxy.onActivityPaused(activity, 1L);
        this.proxy.onActivityResumed(activity, 1L);
        this.proxy.onActivityStopped(activity, 1L);
        this.proxy.onActivityDestroyed(activity, 1L);
        // The service answers the receivers passed here, but they are never read; only the order
        // of the recorded methods matters.
        this.proxy.onActivitySaveInstanceState(activity, new BundleCallback(), 1L);

        // The first argument is recorded as the plain string "activity", followed by the screen
        // name, class and timestamp in order.
        assertEquals(Arrays.asList("activity", "Home", "HomeActivity", 3L), this.service.calls().get(0).arguments);
        // Each name in its place shows that each proxy method sends its own transaction code; a
        // wrong code would record another method or none.
        assertEquals(Arrays.asList("setCurrentScreen", "getAppInstanceId", "getCachedAppInstanceId", "onActivityPaused",
                "onActivityResumed", "onActivityStopped", "onActivityDestroyed", "onActivitySaveInstanceState"), FrontendTest.methods(this.service));
    }

    @Test
    public void conditionalUserPropertyComesBackWhole() {
        Bundle params = new Bundle();
        params.putString("level", "5");
        this.proxy.initialize(null, new ConditionalUserProperty(11L, 22L, true, "plan", "app", "free", params, "upgrade"), 1L);
        // Nulls for name and params and a false active check that missing values come back as null
        // and false.
        this.proxy.initialize(null, new ConditionalUserProperty(11L, 22L, false, null, "app", "free", null, "upgrade"), 1L);

        // The second recorded argument is the property that the service rebuilt with
        // ConditionalUserProperty.CREATOR.
        ConditionalUserProperty whole = (ConditionalUserProperty) this.service.calls().get(0).arguments.get(1);
        assertEquals(Arrays.asList(11L, 22L, true, "plan", "app", "free", "upgrade"),
                Arrays.asList(whole.creationTime, whole.triggerTime, whole.active, whole.name, whole.origin, whole.value, whole.triggerEventName));
        assertEquals("5", whole.params.getString("level"));
        ConditionalUserProperty withNulls = (ConditionalUserProperty) this.service.calls().get(1).arguments.get(1);
        assertNull(withNulls.name);
        assertNull(withNulls.params);
        assertFalse(withNulls.active);
        assertEquals("free", withNulls.value);
    }

    @Test
    public void propertyReaderSkipsAFieldItDoesNotKnow() {
        Parcel parcel = Parcel.obtain();
        int start = r4.c_2.a(parcel);
        r4.c_2.m(parcel, 9, "unknown", false);
        r4.c_2.m(parcel, 4, "plan", false);
        r4.c_2.b(parcel, start);
        // Rewinds to the start, since createFromParcel reads from the current position.
        parcel.setDataPosition(0);

        // The reader has no case for number 9, so it takes its default branch there and still
        // reaches the name.
        assertEquals("plan", ConditionalUserProperty.CREATOR.createFromParcel(parcel).name);
        parcel.recycle();
    }

    @Test
    public void bundleReceiverTakesOnlyCodeOne() throws Exception {
        BundleCallback receiver = new BundleCallback();
        Bundle bundle = new Bundle();
        bundle.putString("id", "x");

        // Code 2 is refused: transact returns false and onBundle never runs, so the zero wait
        // finds no bundle.
        assertFalse(receiver.transact(2, bundleParcel(receiver.getInterfaceDescriptor(), bundle), Parcel.obtain(), 0));
        assertNull(receiver.waitForBundle(0));
        // Binder.transact rewinds data to position 0 before dispatching, so the parcel from
        // bundleParcel needs no rewind of its own.
        assertTrue(receiver.transact(1, bundleParcel(receiver.getInterfaceDescriptor(), bundle), Parcel.obtain(), 0));
        assertEquals("x", receiver.waitForBundle(0).getString("id"));
    }

    @Test
    public void remoteBinderRefusesAnotherInterfaceToken() throws Exception {
        Parcel reply = Parcel.obtain();
        // The service knows code 19, so only the token can cause the refusal. Binder.transact
        // rewinds reply afterwards, so readException reads from its start.
        this.service.transact(19, bundleParcel("other.Interface", new Bundle()), reply, 0);

        assertThrows(SecurityException.class, reply::readException);
        // The token check comes before any decoding, so nothing is recorded.
        assertTrue(this.service.calls().isEmpty());
    }

    @Test
    public void serviceInThisProcessIsFoundUnderItsDescriptor() {
        LocalService local = new LocalService();

        // A service living in this process is returned as the same object, with no proxy in
        // between, so its calls skip parcels.
        assertSame(local, AppMeasurementDynamiteServiceStub.asInterface(local));
    }

    /**
     * Writes the layout that a BundleReceiver reads for code 1: the interface token, then a typed
     * bundle. The position is left at the end.
     */
    private static Parcel bundleParcel(String token, Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(token);
        parcel.writeTypedObject(bundle, 0);
        return parcel;
    }

    /**
     * A service implemented in this process; its calls do nothing.
     */
    private static final class LocalService extends AppMeasurementDynamiteServiceStub {
        /**
         * Every override is empty; only the stub's descriptor and its presence in this process
         * matter to asInterface.
         */
        @Override
        public void getAppInstanceId(BundleReceiver callback) {
        }

        @Override
        public void getCachedAppInstanceId(BundleReceiver callback) {
        }

        @Override
        public void getConditionalUserProperties(String origin, String name, BundleReceiver callback) {
        }

        @Override
        public void getCurrentScreenName(BundleReceiver callback) {
        }

        @Override
        public void getMaxUserProperties(String name, BundleReceiver callback) {
        }

        @Override
        public void getUserProperties(String origin, String name, boolean flag, BundleReceiver callback) {
        }

        @Override
        public void initialize(x4.a_2 context, ConditionalUserProperty property, long timestamp) {
        }

        @Override
        public void logEvent(String name, String origin, Bundle params, boolean isAuthenticated, boolean isInternal, long timestamp) {
        }

        @Override
        public void logHealthData(int level, String message, x4.a_2 first, x4.a_2 second, x4.a_2 third) {
        }

        @Override
        public void onActivityCreated(x4.a_2 activity, Bundle params, long timestamp) {
        }

        @Override
        public void onActivityDestroyed(x4.a_2 activity, long timestamp) {
        }

        @Override
        public void onActivityPaused(x4.a_2 activity, long timestamp) {
        }

        @Override
        public void onActivityResumed(x4.a_2 activity, long timestamp) {
        }

        @Override
        public void onActivitySaveInstanceState(x4.a_2 activity, BundleReceiver callback, long timestamp) {
        }

        @Override
        public void onActivityStarted(x4.a_2 activity, long timestamp) {
        }

        @Override
        public void onActivityStopped(x4.a_2 activity, long timestamp) {
        }

        @Override
        public void registerOnMeasurementEventListener(BundleReceiver callback) {
        }

        @Override
        public void setConditionalUserProperty(String name, String origin, Bundle bundle) {
        }

        @Override
        public void setConsent(Bundle bundle, long timestamp) {
        }

        @Override
        public void setCurrentScreen(x4.a_2 activity, String screenName, String screenClass, long timestamp) {
        }

        @Override
        public void setDefaultEventParameters(Bundle bundle, long timestamp) {
        }

        @Override
        public void setDefaultEventParametersWithCallback(Bundle bundle, BundleReceiver callback, long timestamp) {
        }

        @Override
        public void setMinimumSessionDuration(String value, long timestamp) {
        }

        @Override
        public void setUserId(String userId, long timestamp) {
        }

        @Override
        public void setUserProperty(String name, String origin, x4.a_2 value, boolean flag, long timestamp) {
        }

        @Override
        public void unregisterOnMeasurementEventListener(BundleReceiver callback) {
        }
    }
}
