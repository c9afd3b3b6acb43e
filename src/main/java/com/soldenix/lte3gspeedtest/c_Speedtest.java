package com.soldenix.lte3gspeedtest;

import android.os.Bundle;

import app.hotspot.BackClickListener;

/**
 * The speed test screen; its back control returns to the main screen.
 */
public class c_Speedtest extends f.d_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_speedtest);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
    }
}
