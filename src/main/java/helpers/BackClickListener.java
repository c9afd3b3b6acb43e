/*
 * Forwards each click to the boost screen's onBackPressed, so the on-screen control and the system
 * Back key run the same handling.
 */
package helpers;

import android.view.View;

import com.soldenix.lte3gspeedtest.Boost_Wifi_v1;

/**
 * Click listener that runs the boost screen's back handling, as if Back had been pressed.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Boost_Wifi_v1 activity;

    public BackClickListener(Boost_Wifi_v1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
