/*
 * Each click makes the stored image visible, then asks the same activity to show its dialog;
 * nothing here hides the image again afterwards.
 */
package helpers;

import android.view.View;
import android.widget.ImageView;

import com.soldenix.lte3gspeedtest.Boost_Wifi_v1;

/**
 * Shows the boost image and opens the boost screen's dialog.
 */
public final class BoostClickListener implements View.OnClickListener {
    public final Boost_Wifi_v1 activity;
    public final ImageView imageView;

    public BoostClickListener(Boost_Wifi_v1 activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        imageView.setVisibility(View.VISIBLE);
        activity.showNoRecoverDialog(activity);
    }
}
