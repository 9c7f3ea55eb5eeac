/*
 * Checks the poll-and-throttle loop of IndoorEngine under Robolectric: polling is started, state
 * is injected, and the main looper is advanced in steps.
 */
package com.baidu.location.indoor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.minodex.farmer.AppTestCase;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's IndoorTask on the location stand-in: it polls every 450 ms and reports the merged fix at most once per minInterval. */
public class IndoorTaskTest extends AppTestCase {
    private void poll() {
        // Runs every main-looper task due within the next 450 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
    }

    @Test
    public void pollsAndReportsTheFixAtMostOncePerInterval() {
        IndoorEngine engine = new IndoorEngine();
        List<BDLocation> reports = new ArrayList<>();
        // Started before the fields below are set; a report still appears only after poll()
        // advances the clock.
        engine.pollTask.run();
        engine.currentFix = new IndoorEngine.Fix(32.05, 118.78);
        engine.baseLocation = new BDLocation();
        engine.minInterval = 60000;
        engine.listener = reports::add;

        poll();
        assertEquals(1, reports.size());
        assertEquals(32.05, reports.get(0).getLatitude(), 1e-9);
        assertEquals(118.78, reports.get(0).getLongitude(), 1e-9);
        poll();
        assertEquals(1, reports.size());
        // Moving lastUpdate back by the whole 60000 ms interval makes the last report look a
        // minute old, so the next poll reports again.
        engine.lastUpdate -= 60000;
        poll();
        assertEquals(2, reports.size());
    }
}
