/*
 * Shows details of the current Wi-Fi connection and sets up ads. onCreate finds six detail text
 * views and, only when WifiUtils reports Wi-Fi connected, fills them from WifiInfo and DhcpInfo
 * along with the SSID and a signal arc. updateSignalIcon turns the RSSI into the arc percentage
 * and picks a matching signal drawable. Two shared-preference values then decide the ad setup.
 */
package com.soldenix.lte3gspeedtest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;
import app.hotspot.AdHelper;
import app.hotspot.WifiUtils;

import com.github.lzyzsd.circleprogress.ArcProgress;

import java.util.Random;

public class Analysis extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TextView ipAddressView;
    public TextView linkSpeedView;
    public TextView frequencyView;
    public TextView leaseDurationView;
    public TextView gatewayView;
    public TextView dnsView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.new_analysic);
        findViewById(R.id.imageView63).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdHelper.openWithAd(Analysis.this, new Intent(Analysis.this.getApplicationContext(), MainActivity.class));
            }
        });
        ipAddressView = findViewById(R.id.textView127);
        gatewayView = findViewById(R.id.textView126);
        linkSpeedView = findViewById(R.id.textView132);
        dnsView = findViewById(R.id.textView134);
        leaseDurationView = findViewById(R.id.textView136);
        frequencyView = findViewById(R.id.textView139);
        // With no Wi-Fi connection, the detail views, the SSID and the arc keep their layout
        // contents.
        if (WifiUtils.isWifiConnected(getApplicationContext())) {

            WifiManager wifiManager = (WifiManager)this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            ArcProgress progress = this.findViewById(R.id.arc_progress1);
            // An exception anywhere in this block stops the fill-in at that point. Views not yet
            // set keep their layout text, and the ad setup below still runs.
            try {
                String ssid = wifiInfo.getSSID();
                TextView ssidView = this.findViewById(R.id.textView104);
                ssidView.setText("" + ssid);
                progress.setProgress(this.updateSignalIcon(wifiInfo.getRssi()));

                int gatewayInt = wifiManager.getDhcpInfo().gateway;
                String gateway = Formatter.formatIpAddress(gatewayInt);
                String ip = Formatter.formatIpAddress(wifiInfo.getIpAddress());
                String linkSpeed = wifiInfo.getLinkSpeed() + " mbps";

                // Primary and secondary DNS go on two lines. getDhcpInfo is called separately for
                // each value.
                String dns = Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns1) + "\n" +
                        Formatter.formatIpAddress(wifiManager.getDhcpInfo().dns2);

                // Lease duration and frequency are shown as raw numbers with no unit, unlike the
                // link speed.
                String leaseDu = "" + wifiManager.getDhcpInfo().leaseDuration;
                String freq = "" + wifiInfo.getFrequency();
                ipAddressView.setText(ip);
                gatewayView.setText(gateway);
                linkSpeedView.setText(linkSpeed);
                dnsView.setText(dns);
                leaseDurationView.setText(leaseDu);
                frequencyView.setText(freq);
            } catch (Exception e) {
            }
        }


        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // A nonzero Premium value returns before any AdHelper call and before my_template is
        // hidden.
        if (prefs.getInt("Premium", DEFAULT_VALUE) != 0) {
            return;
        }
        // Without isRemoveAd set, the three AdHelper calls run in this order and my_template stays
        // visible.
        if (!prefs.getBoolean("isRemoveAd", false)) {
            AdHelper.prepareAds(this);
            AdHelper.loadAds(this);
            AdHelper.loadNativeAd(this);
            return;
        }
        Log.d("RemoveAds", "Remove ads On");
        findViewById(R.id.my_template).setVisibility(View.GONE);
    }

    /**
     * Maps an RSSI in dBm to a random percentage inside a band. Above -50 gives 85..99, above -60
     * gives 45..84, above -70 gives 12..44, and -70 or below gives 1..11. For example, -55 falls
     * in the second band, and a draw of 60 selects i_s_4n. The method also changes imageView76 as
     * a side effect.
     */
    public final int updateSignalIcon(int rssi) {
        Random random = new Random();
        int percentage = 0;
        if (rssi > -50) {
            percentage = random.nextInt(15) + 85;
        } else if (rssi > -60 && rssi <= -50) {
            percentage = random.nextInt(40) + 45;
        } else if (rssi <= -60 && rssi > -70) {
            percentage = random.nextInt(33) + 12;
        } else if (rssi <= -70) {
            percentage = random.nextInt(11) + 1;
        }
        ImageView signalIcon = this.findViewById(R.id.imageView76);
        // Icon bands are separate from RSSI bands. A percentage of 85..90 from the strongest band
        // still shows i_s_5n; only 91 and above shows i_s_6n.
        if (percentage < 15) {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_1n));
        } else if (percentage < 31) {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_2n));
        } else if (percentage < 55) {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_3n));
        } else if (percentage < 73) {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_4n));
        } else if (percentage < 91) {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_5n));
        } else {
            signalIcon.setImageDrawable(this.getResources().getDrawable(R.drawable.i_s_6n));
        }
        return percentage;
    }

    /**
     * super is not called, so back does not finish this activity; it opens MainActivity through
     * AdHelper instead.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.openWithAd(this, new Intent(getApplicationContext(), MainActivity.class));
    }
}
