/*
 * Handles the hotspot start button, with separate paths for API 26 and later and for older
 * releases. Newer releases hand off to TetheringHelper, which runs the system tethering call.
 * Older releases check that the password has at least 8 characters, turn Wi-Fi off, stop any
 * running access point, and start a new one with the entered SSID and password through hidden
 * WifiManager methods. Only on the older path is std_a = 1 written to "Connect_info".
 */
package app.hotspot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.soldenix.lte3gspeedtest.MainActivity;
import com.soldenix.lte3gspeedtest.c_hotspot;

import java.lang.reflect.Method;

/**
 * Starts the hotspot, then opens MainActivity unless the password was refused.
 */
public final class HotspotStartListener implements View.OnClickListener {
    public final c_hotspot activity;
    public final WifiApManager wifiApManager;

    public HotspotStartListener(c_hotspot activity, WifiApManager wifiApManager) {
        this.activity = activity;
        this.wifiApManager = wifiApManager;
    }

    @Override
    public final void onClick(View view) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On this path std_a is not written and the password is not checked.
            TetheringHelper.startHotspot(activity);
            Toast.makeText(activity, "Turn ON Mobile Hotspot", Toast.LENGTH_SHORT).show();
        }

        else {
            boolean validatePassword = true;
            if(activity.passwordInput.getText().length() < 8)
                validatePassword = false;

            // The toast is chosen before any work, but it is only shown after the access point
            // call has been attempted.
            Toast toast = validatePassword ? Toast.makeText(activity, "Turn ON Mobile Hotspot", Toast.LENGTH_SHORT) : Toast.makeText(activity, "The password must have at least 8 character", Toast.LENGTH_SHORT);

            if (validatePassword) {
                String ssid = activity.ssidInput.getText().toString();
                String password = activity.passwordInput.getText().toString();
                WifiManager wifiManager = this.wifiApManager.wifiManager;
                // Wi-Fi is turned off first, because station mode and the access point are
                // switched as separate steps here.
                wifiManager.setWifiEnabled(false);
                boolean apEnabled;
                try {
                    Method isWifiApEnabled = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
                    isWifiApEnabled.setAccessible(true);
                    // If the reflective check fails, the access point is treated as already off
                    // and the disable step is skipped.
                    apEnabled = (Boolean) isWifiApEnabled.invoke(wifiManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    apEnabled = false;
                }
                if (apEnabled) {
                    this.wifiApManager.disableHotspot();
                } else {
                    Log.e("ApManager", "WifiAp is turned off");
                }
                WifiConfiguration configuration = new WifiConfiguration();
                configuration.SSID = ssid;
                // The SSID and key are set as typed, with no added quotes.
                configuration.preSharedKey = password;
                // 4 = WPA2-PSK key management
                configuration.allowedKeyManagement.set(4);
                configuration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
                try {
                    // Errors from this call are only printed, so the flow carries on to save std_a
                    // and open MainActivity even if the access point did not start.
                    wifiManager.getClass().getMethod("setWifiApEnabled", WifiConfiguration.class, boolean.class)
                            .invoke(wifiManager, configuration, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                activity.passwordInput.requestFocus();
            }
            toast.show();
            // An invalid password returns here, so neither std_a nor the navigation happens.
            if (!validatePassword) {
                return;
            }
            SharedPreferences.Editor editor = activity.getSharedPreferences("Connect_info", Context.MODE_PRIVATE).edit();
            editor.putInt("std_a", 1);
            editor.commit();
        }
        // Both paths reach this line, except the rejected-password case.
        activity.startActivity(new Intent(activity, MainActivity.class));    }
}
