/*
 * Handles the hotspot stop button. It stops tethering or the access point by API level, writes
 * std_a = 0 to "Connect_info", shows a toast and opens MainActivity. These later steps run even if
 * stopping failed, because neither stop routine reports an error.
 */
package app.hotspot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.soldenix.lte3gspeedtest.MainActivity;
import com.soldenix.lte3gspeedtest.c_hotspot;

public final class HotspotStopListener implements View.OnClickListener {
    public final c_hotspot activity;
    public final WifiApManager wifiApManager;

    public HotspotStopListener(c_hotspot activity, WifiApManager wifiApManager) {
        this.activity = activity;
        this.wifiApManager = wifiApManager;
    }

    @Override
    public final void onClick(View view) {

        // From API 26 tethering is stopped through reflection. Both paths reset std_a to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TetheringHelper.stopHotspot(activity);}
        else {
            wifiApManager.disableHotspot();
        }
        SharedPreferences.Editor editor = activity.getSharedPreferences("Connect_info", Context.MODE_PRIVATE).edit();
        editor.putInt("std_a", 0);
        editor.commit();
        Toast.makeText(activity, "Turn OFF", Toast.LENGTH_SHORT).show();

        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
