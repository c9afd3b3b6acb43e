/*
 * Each click dismisses the stored dialog before calling openMainActivity, so navigation starts
 * with the dialog already closed.
 */
package helpers;

import android.app.AlertDialog;
import android.view.View;

import com.soldenix.lte3gspeedtest.Boost_Wifi_v1;

/**
 * Dismisses the boost screen's dialog and returns to the main screen.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Boost_Wifi_v1 activity;
    public final AlertDialog dialog;

    public DialogCloseListener(Boost_Wifi_v1 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.openMainActivity();
    }
}
