package org.zalsaria.measure.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network checks used before any upload or login. The screens compare the status text with
 * "Connected to Network" exactly (ignoring case), so the two texts must not change.
 */
public class NetworkUtil {

    /**
     * Only a connected active network gives "Connected to Network". No network, or one still
     * connecting, gives the other text.
     */
    public static String getConnectivityStatusString(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info != null && info.isConnected()) {
            return "Connected to Network";
        }
        return "Not connected to Internet";
    }

    /**
     * True when the active network is connected and is not a slow 2G mobile link (GPRS, EDGE,
     * CDMA, 1xRTT, iDEN). Wi-Fi, Ethernet and other or unknown mobile types count as fast.
     */
    public static boolean isConnectedFast(Context context) {
        NetworkInfo info = getNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return false;
        }
        // Any non-mobile network, such as Wi-Fi or Ethernet, counts as fast without a subtype
        // check.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            default:
                return true;
        }
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no active network, so both checks report not
        // connected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
