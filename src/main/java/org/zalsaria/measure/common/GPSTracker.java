package org.zalsaria.measure.common;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Gives the device's last known location from LocationManager. The activity argument is taken to
 * match the callers; reading the location needs only the context.
 */
public class GPSTracker {
    private Context mContext;

    public GPSTracker(Context context, Activity activity) {
        this.mContext = context;
    }

    /**
     * The last known GPS fix, else the last known network fix; null when there is none, when
     * location services are unavailable or when the location permission is not granted.
     */
    public Location getLocation() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        try {
            Location location = null;
            // GPS is tried first. The network fix is used only when GPS is off or has no last fix.
            // No fresh fix is requested, so the result may be old.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            return location;
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
