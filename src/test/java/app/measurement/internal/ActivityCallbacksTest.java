/*
 * Checks that creating and starting activities reaches the service in lifecycle order with the
 * same Activity object, and that only the screen_service entry of a saved state is sent.
 */
package app.measurement.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import app.measurement.standin.MeasurementServiceStandIn;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The activity callbacks that the frontend registers, driven by Robolectric's activity lifecycle.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCallbacksTest {
    private static final String SCREEN_SERVICE = "com.google.app_measurement.screen_service";

    @Test
    public void createdSendsOnlyTheScreenServiceEntryThenStartedFollows() {
        MeasurementServiceStandIn service = new MeasurementServiceStandIn(7);
        Frontend frontend = new Frontend(RuntimeEnvironment.getApplication(), service);
        Bundle screen = new Bundle();
        screen.putString("name", "home");
        Bundle savedState = new Bundle();
        savedState.putBundle(SCREEN_SERVICE, screen);
        savedState.putString("other", "dropped");

        Activity activity = Robolectric.buildActivity(Activity.class).create(savedState).start().get();
        // A second activity, created only and without saved state, adds one more onActivityCreated
        // and no start.
        Robolectric.buildActivity(Activity.class).create().get();
        // Waits for the lifecycle tasks: they were queued first, and the single executor thread
        // runs them before this call's task.
        frontend.getMaxUserProperties("flush");

        List<MeasurementServiceStandIn.Call> calls = service.calls();
        assertEquals("onActivityCreated", calls.get(0).method);
        assertSame(activity, calls.get(0).arguments.get(0));
        Bundle sent = (Bundle) calls.get(0).arguments.get(1);
        // A key set made of exactly that one key shows that the "other" entry was left out.
        assertEquals(Collections.singleton(SCREEN_SERVICE), sent.keySet());
        assertEquals("home", sent.getBundle(SCREEN_SERVICE).getString("name"));
        assertEquals("onActivityStarted", calls.get(1).method);
        assertSame(activity, calls.get(1).arguments.get(0));
        assertEquals("onActivityCreated", calls.get(2).method);
        // The second activity had no saved state, so its created call carries null.
        assertNull(calls.get(2).arguments.get(1));
    }
}
