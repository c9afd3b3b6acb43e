/*
 * Sets Robolectric's shadows so the app sees one active, connected Wi-Fi network with a fixed
 * SSID, address, link speed, frequency and DHCP data, where only the signal level varies.
 * disconnect removes just the active network, and prefs opens the app's preferences file for tests
 * to read or seed.
 */
package com.soldenix.lte3gspeedtest;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

import static org.robolectric.Shadows.shadowOf;

/** The test input: a connected Wi-Fi network through Robolectric's shadows, and the app's prefs. */
final class TestNetworks {
    static void connectWifi(int rssi) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The arguments are detailed state, network type, subtype 0, available, and state. Both
        // states are CONNECTED, so a check on either one sees a live link.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(info).setLinkSpeed(72);
        shadowOf(info).setFrequency(2437);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0101A8C0;
        dhcp.dns1 = 0x08080808;
        dhcp.dns2 = 0x04040808;
        dhcp.leaseDuration = 86400;
        WifiManager wifi = app.getSystemService(WifiManager.class);
        shadowOf(wifi).setConnectionInfo(info);
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /**
     * Only the active network is cleared; the WifiInfo and DhcpInfo set by connectWifi stay on the
     * WifiManager shadow.
     */
    static void disconnect() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Opens the preferences file named by the app_name string, in private mode.
     */
    static SharedPreferences prefs() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE);
    }
}
