/*
 * Starts tethering from the hotspot screen, then shows the result in the UI. It tints the status
 * icon green, records std_a = 1 in the "Connect_info" preferences and swaps the primary button for
 * the secondary one.
 */
package app.hotspot;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.soldenix.lte3gspeedtest.c_hotspot;

public final class HotspotEnableListener implements View.OnClickListener {
    public final c_hotspot activity;
    public final ImageView colorView;

    public HotspotEnableListener(c_hotspot activity, ImageView colorView) {
        this.activity = activity;
        this.colorView = colorView;
    }

    @Override
    public final void onClick(View v) {
        TetheringHelper.startHotspot(activity);
        // startHotspot returns nothing and swallows its own errors, so the tint, flag and button
        // swap happen whether or not tethering actually started.
        colorView.setColorFilter(Color.parseColor("#00ff00"));
        SharedPreferences.Editor editor = activity.getSharedPreferences("Connect_info", Context.MODE_PRIVATE).edit();
        editor.putInt("std_a", 1);
        // commit writes synchronously, so the flag is on disk before the buttons change.
        editor.commit();
        activity.secondaryButton.setVisibility(View.VISIBLE);
        activity.primaryButton.setVisibility(View.GONE);

    }
}
