/*
 * Tests every public Frontend call against MeasurementServiceStandIn and checks what the service
 * recorded. Frontend runs its tasks one at a time on a single thread, so tests call flush() before
 * reading calls(). Failures are injected with failNext.
 */
package app.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import app.measurement.standin.MeasurementServiceStandIn;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each of the frontend's calls, through its task and the parcel proxy, against the service
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FrontendTest {
    /**
     * JUnit makes a new instance for each test, so each test starts with a fresh service and
     * frontend; 7 is the maximum that the service answers.
     */
    private final MeasurementServiceStandIn service = new MeasurementServiceStandIn(7);
    private final Frontend frontend = new Frontend(RuntimeEnvironment.getApplication(), this.service);

    /**
     * Waits for the tasks queued so far, through a call that waits for its answer.
     */
    private void flush() {
        // The service records the flush itself as a getMaxUserProperties call, and the failure
        // test counts it.
        this.frontend.getMaxUserProperties("flush");
    }

    /**
     * Gives the arguments of the last recorded call with that method name, or null when there is
     * none.
     */
    private List<Object> arguments(String method) {
        List<Object> found = null;
        for (MeasurementServiceStandIn.Call call : this.service.calls()) {
            if (call.method.equals(method)) {
                found = call.arguments;
            }
        }
        return found;
    }

    /**
     * Static so that ServiceProxyTest can list the recorded method names too.
     */
    static List<String> methods(MeasurementServiceStandIn service) {
        List<String> methods = new ArrayList<>();
        for (MeasurementServiceStandIn.Call call : service.calls()) {
            methods.add(call.method);
        }
        return methods;
    }

    @Test
    public void startReachesTheServiceThroughTheProxyOrIsDisabledWithoutOne() {
        assertTrue(this.frontend.service instanceof AppMeasurementDynamiteProxy);
        assertFalse(this.frontend.disabled);

        // A null binder leaves the frontend without a service, so its constructor disables it.
        Frontend withoutService = new Frontend(RuntimeEnvironment.getApplication(), null);
        assertTrue(withoutService.disabled);
        long start = System.currentTimeMillis();
        assertNull(withoutService.getUserProperties("app", null, false));
        // The answer is null and comes back well inside the timeout, so the disabled frontend ends
        // the wait early instead of letting it time out.
        assertTrue(System.currentTimeMillis() - start < Frontend.RESULT_TIMEOUT_MILLIS);
        assertTrue(this.service.calls().isEmpty());
    }

    @Test
    public void logEventSendsItsArgumentsInOrderWithTheGivenOrBuildTimestamp() {
        Bundle params = new Bundle();
        params.putString("item", "book");
        // This event passes 42, which reaches the service unchanged. The next passes null, so its
        // task takes the wall clock when it is built, and that time must fall between before and
        // after.
        this.frontend.logEvent(42L, "purchase", "app", params, true, false);
        long before = System.currentTimeMillis();
        this.frontend.logEvent(null, "open", "auto", null, false, true);
        long after = System.currentTimeMillis();
        flush();

        List<MeasurementServiceStandIn.Call> calls = this.service.calls();
        List<Object> first = calls.get(0).arguments;
        assertEquals(Arrays.asList("purchase", "app"), first.subList(0, 2));
        assertEquals("book", ((Bundle) first.get(2)).getString("item"));
        assertEquals(Arrays.asList(true, false, 42L), first.subList(3, 6));
        List<Object> second = calls.get(1).arguments;
        assertEquals(Arrays.asList("open", "auto", null, false, true), second.subList(0, 5));
        long timestamp = (Long) second.get(5);
        assertTrue(timestamp >= before && timestamp <= after);
    }

    @Test
    public void userPropertySetIsReadBack() {
        this.frontend.setUserProperty("plan", "app", "free", false);
        // No flush is needed, because the read is queued behind the write on the same thread.
        Bundle properties = this.frontend.getUserProperties("app", null, false);

        assertEquals("free", properties.getString("plan"));
        assertEquals(Arrays.asList("plan", "app"), arguments("setUserProperty").subList(0, 2));
        assertEquals(Arrays.asList("app", null), arguments("getUserProperties").subList(0, 2));
    }

    @Test
    public void maxUserPropertiesIsTheServiceAnswer() {
        assertEquals(7, this.frontend.getMaxUserProperties("app").getInt("max_user_properties"));
    }

    @Test
    public void defaultEventParametersArriveAndTheAnswerIsReturned() {
        Bundle params = new Bundle();
        params.putString("currency", "EUR");

        assertEquals("EUR", this.frontend.setDefaultEventParameters(params).getString("currency"));
        // The frontend uses the callback form of the service call, which the service answers with
        // the bundle it stored.
        assertEquals("EUR", ((Bundle) arguments("setDefaultEventParametersWithCallback").get(0)).getString("currency"));
    }

    @Test
    public void listenerGetsEventsUntilUnregistered() {
        BundleCallback listener = new BundleCallback();
        this.frontend.registerOnMeasurementEventListener(listener);
        this.frontend.logEvent(null, "first", "app", null, false, false);
        assertEquals("first", listener.waitForBundle(Frontend.RESULT_TIMEOUT_MILLIS).getString("name"));

        this.frontend.unregisterOnMeasurementEventListener(listener);
        this.frontend.logEvent(null, "second", "app", null, false, false);
        flush();
        // The latch is already open, so a zero wait returns the stored bundle at once. It is still
        // "first" because the unregistered listener got no "second".
        assertEquals("first", listener.waitForBundle(0).getString("name"));
    }

    @Test
    public void failedCallAnswersNullAndIsReportedOnce() {
        this.service.failNext(1);
        assertNull(this.frontend.getMaxUserProperties("app"));
        flush();
        // The failed call is not recorded, but its report is: logHealthData at level 5 with the
        // IllegalStateException from the failed transaction.
        List<Object> report = arguments("logHealthData");
        assertEquals(5, report.get(0));
        assertTrue(report.get(2) instanceof IllegalStateException);

        // Two failures: the call below takes one, and the health report it queues takes the other.
        this.service.failNext(2);
        assertNull(this.frontend.getMaxUserProperties("app"));
        // A second report would be queued behind the first flush.
        flush();
        flush();
        // One report and three successful flush calls only: the failed report queued no further
        // report, or the second flush would have let that report run and be recorded.
        assertEquals(Arrays.asList("logHealthData", "getMaxUserProperties", "getMaxUserProperties", "getMaxUserProperties"), methods(this.service));
    }
}
