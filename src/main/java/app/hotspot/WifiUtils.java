/*
 * Queries ConnectivityManager afresh on every call, with nothing cached, and reduces the active
 * NetworkInfo to a boolean or a type code; showSignalLevel maps an RSSI in dBm to a label and a
 * drawable.
 */
package app.hotspot;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenix.lte3gspeedtest.R;

/**
 * Network state checks and the Wi-Fi signal level display shared by the screens.
 */
public final class WifiUtils {
    /**
     * Null when no network is active; every caller checks for null before use.
     */
    private static NetworkInfo activeNetwork(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static boolean isConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network != null && network.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo network = activeNetwork(context);
        // All three must hold: a Wi-Fi network still connecting, or a connected cellular one,
        // gives false.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The active network's type, such as ConnectivityManager.TYPE_WIFI (1), or -1 with no network.
     */
    public static int getConnectionType(Context context) {
        NetworkInfo network = activeNetwork(context);
        return network == null ? -1 : network.getType();
    }

    /**
     * Shows a word and an icon for the RSSI, on the bands of Analysis.updateSignalIcon. -150, sent
     * when Wi-Fi is off, falls in the weakest band.
     */
    public static void showSignalLevel(Activity activity, int rssi, TextView levelView, ImageView iconView) {
        String level;
        int icon;
        // The bounds are strict, so -50 is Good, -60 is Fair and -70 is Weak. For -65, the first
        // two tests fail and the third passes, giving Fair with i_s_2n.
        if (rssi > -50) {
            level = "Excellent";
            icon = R.drawable.i_s_6n;
        } else if (rssi > -60) {
            level = "Good";
            icon = R.drawable.i_s_4n;
        } else if (rssi > -70) {
            level = "Fair";
            icon = R.drawable.i_s_2n;
        } else {
            level = "Weak";
            icon = R.drawable.i_s_1n;
        }
        levelView.setText(level);
        iconView.setImageDrawable(activity.getResources().getDrawable(icon));
    }
}
