/*
 * Wraps the system WifiManager and turns off the legacy Wi-Fi access point through the hidden
 * setWifiApEnabled method.
 */
package app.hotspot;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

public final class WifiApManager {
    public final WifiManager wifiManager;

    public WifiApManager(Context context) {
        this.wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public final void disableHotspot() {
        try {
            Method method = wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class);
            // Disabling needs no configuration, so a null config is passed with enabled = false.
            WifiConfiguration wifiConfig = null;
            method.invoke(wifiManager, wifiConfig, false);
        } catch (Exception e) {
            // Errors, including the method being absent on newer releases, are printed and
            // swallowed, so callers continue as if the call succeeded.
            e.printStackTrace();
        }
    }
}
