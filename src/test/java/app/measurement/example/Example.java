/*
 * Runs the library once against MeasurementServiceStandIn under Robolectric: events and user
 * properties go in, then the two answers that come back and every call the service recorded are
 * printed.
 */
package app.measurement.example;

import android.app.Activity;
import android.os.Bundle;
import app.measurement.internal.Frontend;
import app.measurement.standin.MeasurementServiceStandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's part: starts the library against the service stand-in and prints what comes back.
 * Run it with: mvn -B -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        MeasurementServiceStandIn service = new MeasurementServiceStandIn(25);
        Frontend measurement = new Frontend(RuntimeEnvironment.getApplication(), service);
        // Built after the Frontend has registered its callbacks, so this activity's creation and
        // start are queued as service calls too.
        Robolectric.buildActivity(Activity.class).setup();

        Bundle params = new Bundle();
        params.putString("item", "book");
        measurement.logEvent(null, "app_open", "app", null, false, false);
        measurement.logEvent(null, "purchase", "app", params, false, false);
        measurement.setUserProperty("plan", "app", "free", false);
        measurement.setUserProperty("visits", "app", 3L, false);

        // Blocks for up to five seconds. Tasks run in queue order on one thread, so the
        // setUserProperty calls above reach the service before this read.
        System.out.println("user properties: " + show(measurement.getUserProperties("app", null, false)));
        System.out.println("max user properties: " + show(measurement.getMaxUserProperties("app")));
        // Both waits have returned by now, so the copy from calls() already holds every task
        // queued before them.
        for (MeasurementServiceStandIn.Call call : service.calls()) {
            System.out.println("service heard: " + call);
        }
    }

    private static String show(Bundle bundle) {
        if (bundle != null) {
            // Unparcels it, so that it prints its entries.
            bundle.size();
        }
        return String.valueOf(bundle);
    }
}
