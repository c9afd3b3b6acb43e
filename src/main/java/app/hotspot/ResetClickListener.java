/*
 * Sets the main screen's speed gauge back to zero when clicked.
 */
package app.hotspot;

import android.view.View;

import com.soldenix.lte3gspeedtest.MainActivity;

public final class ResetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ResetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.speedBar.setCurrentValues(0f);
    }
}
