/*
 * Shows details of the current connection and plots its signal strength in dBm on a line chart,
 * refreshed once a second. onCreate registers a phone-state listener, which keeps the latest
 * cellular reading in signalStrength, and then starts SignalRefreshTask. Each tick, the task picks
 * the Wi-Fi update, the cellular update or the no-connection state, then reposts itself on
 * handler. An update appends a time label and, when it plots a reading, a sample to two lists
 * capped at maxPoints, rebuilds the chart data through buildChartData and restyles the chart.
 * onBackPressed, the back image and onDestroy stop the loop, and onDestroy also unregisters the
 * listener.
 */
package com.soldenix.lte3gspeedtest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.ads.nativetemplates.TemplateView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.hotspot.AdHelper;
import app.hotspot.WifiUtils;

public class ChartSignal extends Activity {

    public LineChart chart;
    /**
     * Times of recent ticks as HH:mm:ss, oldest first; the axis formatter reads index i as the
     * label for chart x position i.
     */
    public ArrayList<String> timeLabels;

    //กำหนดสำหรับ  chart

    // เก็บค่าสัญญาณตามจำนวนสูสุด


    public ArrayList<Float> signalValues;
    /**
     * Both lists are trimmed from the front once they pass this size, so at most 8 points are
     * drawn: on the ninth tick, index 0 is dropped.
     */
    public final int maxPoints = 8;
    /**
     * Delay in milliseconds that SignalRefreshTask passes to postDelayed after each run.
     */
    public final int refreshIntervalMs = 1000;


    public SignalStrengthListener signalListener;
    public Handler handler;
    public final SignalRefreshTask refreshTask = new SignalRefreshTask();
    /**
     * Latest cellular reading, already converted to dBm by SignalStrengthListener and read by
     * updateCellularInfo; it stays 0 until the first usable callback, so early cellular ticks plot
     * 0.
     */
    public int signalStrength = 0;


    /**
     * Overrides back without calling super, so the default finish does not run; the pending tick
     * is removed first so the loop stops posting before MainActivity is started through AdHelper.
     */
    @SuppressLint({"RtlHardcoded", "CutPasteId"})
    @Override
    public void onBackPressed() {

        try {
            handler.removeCallbacks(refreshTask);
        } catch (Exception e) {

        }

        AdHelper.startActivityWithAd(this, new Intent(getApplicationContext(), MainActivity.class));


    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForColorStateLists"})
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_signal);

        timeLabels = new ArrayList<>();


        //เชื่อม chart
        chart = findViewById(R.id.chart1);
        signalValues = new ArrayList<>();


        // Listener + TelephonyManager

        signalListener = new SignalStrengthListener();
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Registering before the first refresh lets signalStrength start filling; onDestroy undoes
        // this with LISTEN_NONE.
        tm.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        handler = new Handler();


        // Called directly rather than posted, so the first update runs inside onCreate; handler
        // must already exist because the finally block in run posts the next tick to it.
        refreshTask.run();

        // ปุ่ม
        View back1 = findViewById(R.id.imageView15);
        back1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RtlHardcoded")
            @Override
            public void onClick(View view) {
                try {
                    handler.removeCallbacks(refreshTask);
                } catch (Exception e) {

                }

                AdHelper.startActivityWithAd(ChartSignal.this, new Intent(getApplicationContext(), MainActivity.class));
            }
        });

        // The preferences file is named after the app_name string, the same lookup Detail_app and
        // Exitapp use.
        String sharedPrefName = getString(R.string.app_name);

        SharedPreferences prefs = getSharedPreferences(sharedPrefName, MODE_PRIVATE);
        int premiumLevel = prefs.getInt("Premium", 0); // 0 = ไม่ใช่สมาชิก, ไม่ใส่ค่า default เป็น 0

        // Ads are decided only when Premium is 0; any other level skips both branches and leaves
        // the template view as the layout defines it.
        if (premiumLevel == 0) {
            // กรณีไม่ใช่สมาชิก (premiumLevel == 0) ทำตามปกติ

            boolean purchase = prefs.getBoolean("isRemoveAd", false);

            if (!purchase) {
                AdHelper.initAds(this);
                AdHelper.loadInterstitialAd(this);
                AdHelper.loadNativeAd(this);

            } else {
                Log.d("RemoveAds", "Remove ads On");
                TemplateView template = findViewById(R.id.my_template);
                template.setVisibility(View.GONE);


            }
        }

    }

    @Override
    public void onDestroy() {
        // Removing the pending tick ends the loop together with the activity.
        handler.removeCallbacks(refreshTask);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(signalListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    public void updateCellularInfo() {
        // The whole body sits in one try, so an exception at any step ends this tick's cellular
        // update quietly, leaving the lists and chart at whatever point it had reached.
        try {


        TextView type = findViewById(R.id.textView30);
        TextView country = findViewById(R.id.textView37);
        TextView networkname = findViewById(R.id.textView38);
        TextView gateway = findViewById(R.id.textView41);
        TextView lease = findViewById(R.id.textView45);
        TextView speed = findViewById(R.id.textView47);



            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

            int simState = telephonyManager.getSimState();

            // With no SIM the method returns before adding a label or sample, so the chart keeps
            // its previous points.
            if (simState == TelephonyManager.SIM_STATE_ABSENT) {

                showNoConnection();
                return;
            } else {
                String carrierName = telephonyManager.getNetworkOperatorName();
                // The subtype name of the mobile network info is the radio technology name, such
                // as LTE, shown in the type field.
                String networkType = (((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE)).getSubtypeName();
                String countryCode = telephonyManager.getSimCountryIso();

                type.setText(networkType + "");
                type.setVisibility(View.VISIBLE);

                country.setText("Country : " + countryCode);
                country.setVisibility(View.VISIBLE);

                networkname.setText(carrierName + "");
                networkname.setVisibility(View.VISIBLE);

                // Gateway, lease time and link speed are filled only on the Wi-Fi path, so they
                // are emptied and hidden here.
                gateway.setText("");
                gateway.setVisibility(View.GONE);

                lease.setText("");
                lease.setVisibility(View.GONE);

                speed.setText("");
                speed.setVisibility(View.GONE);

            }

        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        timeLabels.add(formattedDate);

        // ถ้าจำนวน label เกิน maxPoints ให้ลบออกทีละตัว
        if (timeLabels.size() > maxPoints) {
            // Removing index 0 keeps the newest 8 labels: after ticks 1 to 9, ticks 2 to 9 remain.
            timeLabels.remove(0);
        }

        // The value is whatever the listener last stored, so several ticks between callbacks plot
        // the same reading.
        float signalValue = signalStrength;


        // เก็บข้อมูล
        signalValues.add(signalValue);

        // จำกัดจำนวนจุดให้ไม่เกิน maxPoints
        if (signalValues.size() > maxPoints) {
            // The same trim as for the labels keeps each sample at the index of the label for its
            // tick.
            signalValues.remove(0);
        }

        // สร้างข้อมูลกราฟ

        z2.g_2 data = buildChartData();

        // ใส่ข้อมูลลงใน LineChart
        chart.setData(data);

        // The chart is given fresh data and restyled on every tick, not only once.
        chart.invalidate();

        chart.getDescription().e = "";


        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);


        chart.setContentDescription("");

// ปรับ legend
        y2.e_2 l = chart.getLegend();
        // modify the legend ...
        l.t = false;
        l.g = 3;
        l.f = 2;
        l.h = 1;
        l.i = false;

        chart.getAxisRight().n = true;
        y2.a_2 yAxis = chart.getAxisLeft();
        yAxis.n = true;
        yAxis.p = true;

        // ปรับ X-Axis
        y2.h_2 xAxis = chart.getXAxis();




        xAxis.y = 3;
        xAxis.x = 45f;


        // The anonymous formatter's a method turns an axis value into a time label: 2.0 gives
        // timeLabels.get(2), while a negative value or an index at or past the list size gives an
        // empty string, so positions without a tick stay blank.
        xAxis.e = new a3.c_2() {
                @Override
                public String a(float value) {
                    // The cast truncates, so 2.7 also maps to index 2.
                    int index = (int) value;

                    if(value >=0 && index < timeLabels.size()) {
                        return timeLabels.get(index);
                    } else {
                        return "";
                    }
                }
            };




        } catch (Exception e) {

        }

    }

    /**
     * Wi-Fi counterpart of updateCellularInfo. The time label is appended before the
     * connection-type check; on Wi-Fi all six fields are filled from WifiInfo and DhcpInfo and the
     * RSSI is plotted.
     */
    public void updateWifiInfo() {
        // ใส่ข้อมูลเวลารวมกับความแรงสัญญาณ

        TextView type = findViewById(R.id.textView30);
        TextView country = findViewById(R.id.textView37);
        TextView networkname = findViewById(R.id.textView38);
        TextView gateway = findViewById(R.id.textView41);
        TextView lease = findViewById(R.id.textView45);
        TextView speed = findViewById(R.id.textView47);



        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        timeLabels.add(formattedDate);

        // ถ้าจำนวน label เกิน maxPoints ให้ลบออกทีละตัว
        if (timeLabels.size() > maxPoints) {
            timeLabels.remove(0);
        }


        // Only a Wi-Fi connection takes the WifiManager branch. Any other type clears the fields
        // and adds no sample.
        if (WifiUtils.getConnectionType(getApplicationContext()) == ConnectivityManager.TYPE_WIFI) {


            /* wifi */
            @SuppressLint("WifiManagerLeak")
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifiManager.getConnectionInfo();
            String ssid = info.getSSID();
            String bssid = info.getBSSID();


            // Type
            type.setText(ssid + "");

            // Country
            country.setText("BSSID : " + bssid);
            country.setVisibility(View.VISIBLE);

            // Network Name
            networkname.setText("IP : " + Formatter.formatIpAddress(info.getIpAddress()));
            networkname.setVisibility(View.VISIBLE);

            // Gateway
            gateway.setText("Gateway : " + Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway));
            gateway.setVisibility(View.VISIBLE);

            // Lease time
            lease.setText("Lease Time : " + wifiManager.getDhcpInfo().leaseDuration);
            lease.setVisibility(View.VISIBLE);

            // Speed
            speed.setText("Speed : " + info.getLinkSpeed() + "Mbps");
            speed.setVisibility(View.VISIBLE);


            // -120 remains only if getRssi throws; otherwise the RSSI, already in dBm, is plotted
            // as is, with no ASU conversion like the cellular path.
            int dbmLevel = -120;
            try{

                dbmLevel = info.getRssi();


            }catch (Exception e){

            }


            float signalValue = dbmLevel;


            // เก็บข้อมูล
            signalValues.add(signalValue);

            // จำกัดจำนวนจุดให้ไม่เกิน maxPoints
            if (signalValues.size() > maxPoints) {
                // Keeps the newest 8 samples, matching the label trim above.
                signalValues.remove(0);
            }

            // สร้างข้อมูลกราฟ

            z2.g_2 data = buildChartData();

            // ใส่ข้อมูลลงใน LineChart
            chart.setData(data);

            chart.invalidate();

            chart.getDescription().e = "";


            chart.setBackgroundColor(Color.WHITE);
            chart.setDrawGridBackground(false);


            chart.setContentDescription("");

// ปรับ legend
            y2.e_2 l = chart.getLegend();
            // modify the legend ...
            l.t = false;
            l.g = 3;
            l.f = 2;
            l.h = 1;
            l.i = false;

            chart.getAxisRight().n = true;
            y2.a_2 yAxis = chart.getAxisLeft();
            yAxis.n = true;
            yAxis.p = true;

            // ปรับ X-Axis
            y2.h_2 xAxis = chart.getXAxis();




            xAxis.y = 3;
            xAxis.x = 45f;


            // Same label lookup as the cellular path: the integer part of the axis value indexes
            // timeLabels, and anything out of range shows blank.
            xAxis.e = new a3.c_2() {
                @Override
                public String a(float value) {
                    int index = (int) value;

                    if(value >=0 && index < timeLabels.size()) {
                        return timeLabels.get(index);
                    } else {
                        return "";
                    }
                }
            };



        }else {

            // Clears and hides the detail fields; the label appended above stays in timeLabels.
            showNoConnection();
        }

    }



    /**
     * Builds a new chart data object from signalValues on each call; the sample at list index i
     * becomes an entry at x = i, so x positions 0 to 7 line up with the timeLabels indexes the
     * axis formatter reads.
     */
    public z2.g_2 buildChartData() {

        z2.g_2 data = new z2.g_2();

        ArrayList<z2.f_2> values = new ArrayList<>();



        for (int i = 0; i < signalValues.size(); i++) {
            float value = signalValues.get(i);
            // turn your data into Entry objects
            values.add(new z2.f_2(i, value));

        }




        z2.h_2 set;

        {



            set = new z2.h_2(values);

            int lineColor = Color.parseColor("#353535");
            // Each list is created if null and then cleared, so it holds only the one color added
            // next.
            if (set.a == null) {
                set.a = new ArrayList<>();
            }
            set.a.clear();
            set.a.add(lineColor);

            int circleColor = getResources().getColor(R.color.purple_700);
            if (set.z == null) {
                set.z = new ArrayList<>();
            }
            set.z.clear();
            set.z.add(circleColor);

            set.B = g3.f_2.c(3f);

            set.y = 1;


            set.j = true;
            // Cleared before adding, so this list also ends up holding only red.
            set.b.clear();
            set.b.add(Color.RED);



            set.d = y2.i_2.a_2.LEFT;




            data.a(set);
            data.i.add(set);
        }

        return data;
    }

    /**
     * Drives the refresh loop: the single refreshTask instance is both run and reposted, which is
     * why removeCallbacks(refreshTask) can cancel it.
     */
    class SignalRefreshTask implements Runnable {




        @Override
        public void run() {


            // The finally block reposts even when an update throws, so one failing tick does not
            // end the loop.
            try {

                // Connectivity is checked first, then the type, so a disconnected device goes to
                // showNoConnection and plots no sample.
                if(WifiUtils.isConnected(getApplicationContext())){

                    if (WifiUtils.getConnectionType(getApplicationContext()) == ConnectivityManager.TYPE_WIFI){
                        updateWifiInfo();

                    }else {

                        updateCellularInfo();

                    }

                }else{

                    showNoConnection();

                }

            } finally {
                // ทำงานซ้ำทุก refreshIntervalMs ms

                handler.postDelayed(refreshTask, refreshIntervalMs);
            }

        }

    }

    // Listener สำหรับดึงค่า SignalStrength
    public final class SignalStrengthListener extends PhoneStateListener {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSignalStrengthsChanged(SignalStrength ss) {
            super.onSignalStrengthsChanged(ss);
            // ตัวอย่าง (bad dBm) ~ -100, (good dBm) ~ -50
            // อาจดูค่า ss.getCdmaDbm() หรือ ss.getEvdoDbm()

            int asu = ss.getGsmSignalStrength(); // หรือ ss.getEvdoDbm() ถ้า EVDO
            // หมายเหตุ: getDbm() อาจไม่ตรงกับ dBm จริง บางเคสอาจต้อง parse
            if (asu == 99) {
                return; // unknown: the last reading stays
            }

            // The ASU value is stored, then overwritten in place with its dBm value below.
            signalStrength = asu;


            // dBm = asu * 2 - 113

            // For example, ASU 20 gives 20*2 - 113 = -73.
            signalStrength = signalStrength*2 - 113;

        }
    }

    /**
     * Shared by all three no-connection paths: the first field shows a message and the other five
     * are emptied and hidden, while the chart keeps its points.
     */
    public void showNoConnection() {

        TextView type = findViewById(R.id.textView30);
        TextView country = findViewById(R.id.textView37);
        TextView networkname = findViewById(R.id.textView38);
        TextView gateway = findViewById(R.id.textView41);
        TextView lease = findViewById(R.id.textView45);
        TextView speed = findViewById(R.id.textView47);

            // Type
            type.setText("No Connection internet");

            // Country
            country.setText("");
            country.setVisibility(View.GONE);

            // Network Name
            networkname.setText("");
            networkname.setVisibility(View.GONE);

            // Gateway
            gateway.setText("");
            gateway.setVisibility(View.GONE);

            // Lease time
            lease.setText("");
            lease.setVisibility(View.GONE);

            // Speed
            speed.setText("");
            speed.setVisibility(View.GONE);




    }



}
