/*
 * Makes a button act like the system back key by passing each click to the speed-test screen's
 * onBackPressed.
 */
package app.hotspot;

import android.view.View;

import com.soldenix.lte3gspeedtest.c_Speedtest;

public final class BackClickListener implements View.OnClickListener {
    public final c_Speedtest speedtest;

    public BackClickListener(c_Speedtest speedtest) {
        this.speedtest = speedtest;
    }

    @Override
    public final void onClick(View v) {
        speedtest.onBackPressed();
    }
}
