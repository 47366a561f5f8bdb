package org.zalsaria.measure.common;

import android.content.Context;
import android.location.LocationManager;

public class AppUtil {

    /**
     * True when either the GPS or the network location provider is on.
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location manager counts as location off.
        if (locationManager == null) {
            return false;
        }
        // Either provider is enough, so network location alone counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
