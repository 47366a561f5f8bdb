package org.zalsaria.measure.common;

import android.content.Context;
import android.location.LocationManager;

/**
 * Reports through a listener whether the GPS provider is on. It does not switch GPS on itself;
 * the submit screen sends the user to the location settings when location is off.
 */
public class GPSUtils {
    private Context context;

    public GPSUtils(Context context) {
        this.context = context;
    }

    /**
     * The listener is called once, at once, with the current state. Only the GPS provider counts,
     * so network location alone reports false. A null listener gets nothing.
     */
    public void turnGPSOn(onGpsListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (listener != null) {
            listener.gpsStatus(enabled);
        }
    }

    public interface onGpsListener {
        void gpsStatus(boolean isGPSEnable);
    }
}
