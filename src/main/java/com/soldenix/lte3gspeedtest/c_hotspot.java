/*
 * Binds the hotspot layout's show-password box and its start, turn-on and turn-off controls to
 * app.hotspot listeners, with start and stop sharing one WifiApManager. The inputs and both
 * buttons sit in public fields, and the listeners are handed this activity. At creation, the int
 * std_a in the Connect_info preferences decides which of the two buttons shows.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import app.hotspot.HotspotEnableListener;
import app.hotspot.HotspotPasswordListener;
import app.hotspot.HotspotStartListener;
import app.hotspot.HotspotStopListener;
import app.hotspot.WifiApManager;

/**
 * The hotspot screen: turn the hotspot on, start it with an SSID and password, or turn it off.
 * The saved std_a picks the button shown on opening (1: Turn off).
 */
public class c_hotspot extends Activity {
    public EditText ssidInput;
    public EditText passwordInput;
    public View primaryButton;
    public View secondaryButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_hotspot);
        ssidInput = findViewById(R.id.ssidInput);
        passwordInput = findViewById(R.id.passwordInput);
        primaryButton = findViewById(R.id.turnOn);
        secondaryButton = findViewById(R.id.turnOff);
        WifiApManager wifiApManager = new WifiApManager(this);
        ((CheckBox) findViewById(R.id.showPassword)).setOnCheckedChangeListener(new HotspotPasswordListener(this));
        findViewById(R.id.start).setOnClickListener(new HotspotStartListener(this, wifiApManager));
        primaryButton.setOnClickListener(new HotspotEnableListener(this, findViewById(R.id.hotspotStatus)));
        secondaryButton.setOnClickListener(new HotspotStopListener(this, wifiApManager));
        // Only the value 1 counts as on; a missing key reads as 0 and shows Turn on.
        boolean on = getSharedPreferences("Connect_info", MODE_PRIVATE).getInt("std_a", 0) == 1;
        // After this pair, exactly one of the two buttons is visible.
        primaryButton.setVisibility(on ? View.GONE : View.VISIBLE);
        secondaryButton.setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
