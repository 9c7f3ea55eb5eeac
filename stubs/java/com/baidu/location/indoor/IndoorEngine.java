/*
 * Stand-in for the indoor engine of the Baidu Location SDK (com.baidu.location.indoor), written from
 * the fields and calls of the project's IndoorTask; not the SDK's code. Location is a device, so the
 * engine has no sensor: nextFix gives back the position it is given. Fix.merge and Fix.exceeds do
 * the plain arithmetic IndoorTask relies on.
 */
package com.baidu.location.indoor;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;

public class IndoorEngine {
    /**
     * The merged position so far; null until a first fix is set.
     */
    Fix currentFix;
    Listener listener;
    /**
     * When the listener was last told, in ms since the epoch.
     */
    long lastUpdate;
    /**
     * The shortest time between two reports, in ms.
     */
    long minInterval;
    /**
     * The location whose other data every reported location copies.
     */
    BDLocation baseLocation;
    final Handler handler = new Handler(Looper.getMainLooper());
    final Runnable pollTask = new IndoorTask(this);

    /**
     * Starts polling from the given location, which every report copies; reports go to the
     * listener.
     */
    public void start(BDLocation location, Listener listener) {
        baseLocation = location;
        currentFix = new Fix(location.getLatitude(), location.getLongitude());
        this.listener = listener;
        handler.post(pollTask);
    }

    /**
     * Stops polling; a poll that is running posts its next one after this, so call it posted
     * rather than from the listener.
     */
    public void stop() {
        handler.removeCallbacks(pollTask);
        listener = null;
        currentFix = null;
    }

    /**
     * The next fix seen from the given one: without a sensor it is the same position, with the
     * given fix as its previous one; null when there is none.
     */
    Fix nextFix(Fix from) {
        if (from == null) {
            return null;
        }
        return new Fix(from.latitude, from.longitude, from);
    }

    public interface Listener {
        void onLocationChanged(BDLocation location);
    }

    public static class Fix {
        public double latitude;
        public double longitude;
        /**
         * The fix this one was computed from; null for a first fix.
         */
        final Fix previous;

        public Fix(double latitude, double longitude) {
            this(latitude, longitude, null);
        }

        Fix(double latitude, double longitude, Fix previous) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.previous = previous;
        }

        /**
         * The midpoint of this fix and the other one, which smooths the track; its previous fix is
         * this one.
         */
        public Fix merge(Fix other) {
            return new Fix((latitude + other.latitude) / 2, (longitude + other.longitude) / 2, this);
        }

        /**
         * Whether this fix moved more than the given distance, in degrees, from its previous fix
         * (IndoorTask passes 2e-6, about 0.2 m). A first fix has not moved.
         */
        public boolean exceeds(double degrees) {
            if (previous == null) {
                return false;
            }
            double dLat = latitude - previous.latitude;
            double dLng = longitude - previous.longitude;
            return Math.sqrt(dLat * dLat + dLng * dLng) > degrees;
        }
    }
}
