/*
 * Inflates the speed test layout and binds its back control to app.hotspot.BackClickListener,
 * which finishes this screen when clicked.
 */
package com.soldenix.lte3gspeedtest;

import android.app.Activity;
import android.os.Bundle;

import app.hotspot.BackClickListener;

/**
 * The speed test screen; its back control returns to the main screen.
 */
public class c_Speedtest extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_speedtest);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
    }
}
