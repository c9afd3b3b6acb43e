/*
 * Shows the SSID and live signal strength of the current Wi-Fi link, and hosts the boost and back
 * buttons. onCreate registers WifiRssiReceiver for RSSI-change broadcasts. Each broadcast rewrites
 * the dBm text and passes the level to WifiUtils.showSignalLevel. The receiver stays registered
 * until onDestroy removes it. Ad handling depends on the Premium and isRemoveAd preferences.
 */
package com.soldenix.lte3gspeedtest;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;
import app.hotspot.AdHelper;
import helpers.BackClickListener;
import helpers.BoostClickListener;
import helpers.DialogCloseListener;
import app.hotspot.WifiUtils;

public class Boost_Wifi_v1 extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null unless onCreate reaches registration. onDestroy unregisters only when it is set,
     * since unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    public BroadcastReceiver receiver;

    public Boost_Wifi_v1() {
        // this receiver is created but never registered
        new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                WifiManager wifiManager = (WifiManager)Boost_Wifi_v1.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.startScan();
                int level = wifiManager.getConnectionInfo().getRssi();
                ((TextView) Boost_Wifi_v1.this.findViewById(R.id.textView36)).setText(level+" dbm");
                WifiUtils.showSignalLevel(Boost_Wifi_v1.this,level,Boost_Wifi_v1.this.findViewById(R.id.textView37),Boost_Wifi_v1.this.findViewById(R.id.imageView22));

            }
        };
    }


    /**
     * Inner class so it can reach this activity's views. It runs one update per
     * RSSI_CHANGED_ACTION broadcast, on the main thread.
     */
    public final class WifiRssiReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo returns null when there is no active network. The
            // NullPointerException from getType then lands in the catch, which shows the same
            // fallback as a non-Wi-Fi network.
            NetworkInfo activeNetwork = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

            try {

                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    // Reads the RSSI of the current connection rather than the value carried in
                    // the broadcast.
                    int level = ((WifiManager)context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi();
                    ((TextView) Boost_Wifi_v1.this.findViewById(R.id.textView36)).setText(level + " dbm");
                    WifiUtils.showSignalLevel(Boost_Wifi_v1.this, level, Boost_Wifi_v1.this.findViewById(R.id.textView37), Boost_Wifi_v1.this.findViewById(R.id.imageView22));
                } else {
                    ((TextView) Boost_Wifi_v1.this.findViewById(R.id.textView36)).setText("0 dbm");
                    // The fallback shows 0 dbm as text but hands -150 to showSignalLevel for the
                    // level widgets.
                    WifiUtils.showSignalLevel(Boost_Wifi_v1.this, -150, Boost_Wifi_v1.this.findViewById(R.id.textView37), Boost_Wifi_v1.this.findViewById(R.id.imageView22));
                }
            }
            catch (Exception ex){
                ((TextView) Boost_Wifi_v1.this.findViewById(R.id.textView36)).setText("0 dbm");
                WifiUtils.showSignalLevel(Boost_Wifi_v1.this, -150, Boost_Wifi_v1.this.findViewById(R.id.textView37), Boost_Wifi_v1.this.findViewById(R.id.imageView22));
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boost__wifi_v1);

        WifiInfo wifiInfo = ((WifiManager)this.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        // Registration sits after the SSID lines in the same try. An exception there leaves
        // receiver null, and the dBm text never updates.
        try{
            String ssid = wifiInfo.getSSID();
            TextView ssidView = this.findViewById(R.id.textView44);
            ssidView.setText("" + ssid);

            receiver = new WifiRssiReceiver();
            IntentFilter intentFilter = new IntentFilter(WifiManager.RSSI_CHANGED_ACTION);
            registerReceiver(receiver, intentFilter);

        } catch (Exception e) {
        }
        // imageView85 starts hidden and is passed to BoostClickListener along with this activity.
        ImageView imageView = this.findViewById(R.id.imageView85);
        imageView.setVisibility(View.GONE);
        findViewById(R.id.imageView35).setOnClickListener(new BoostClickListener(this,imageView));
        findViewById(R.id.imageView11).setOnClickListener(new BackClickListener(this));

        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // A nonzero Premium value skips native-ad loading and leaves my_template visible.
        if (prefs.getInt("Premium", DEFAULT_VALUE) != 0) {
            return;
        }
        if (!prefs.getBoolean("isRemoveAd", false)) {
            AdHelper.loadNativeAd(this);
        } else {
            Log.d("RemoveAds", "Remove ads On");
            findViewById(R.id.my_template).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so this activity stays in the back stack under the new
        // MainActivity.
        openMainActivity();
    }

    /**
     * Builds a dialog from pop_norecover with a transparent window background. button11 gets a
     * DialogCloseListener that holds the shown dialog.
     */
    public final void showNoRecoverDialog(Boost_Wifi_v1 activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        View dialogView = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_norecover, null);
        dialogBuilder.setView(dialogView);
        dialogBuilder.create();
        AlertDialog dialog = dialogBuilder.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set after show: back presses and outside taps no longer dismiss the dialog, so
        // button11's listener is the way out.
        dialog.setCancelable(false);
        dialogView.findViewById(R.id.button11).setOnClickListener(new DialogCloseListener(this,dialog));
    }

    /**
     * Starts MainActivity directly, without going through AdHelper the way the Analysis screen
     * does.
     */
    public final void openMainActivity(){
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
