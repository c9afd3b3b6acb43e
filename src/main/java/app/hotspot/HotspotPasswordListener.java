/*
 * Shows or masks the hotspot screen's password field as the checkbox changes. Checked shows plain
 * text and unchecked masks the characters.
 */
package app.hotspot;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.soldenix.lte3gspeedtest.c_hotspot;

public final class HotspotPasswordListener implements CompoundButton.OnCheckedChangeListener {
    public final c_hotspot activity;

    public HotspotPasswordListener(c_hotspot activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int selectionStart;
        int selectionEnd;
        TextView passwordView = this.activity.passwordInput;
        if (!isChecked) {
            // The selection is read before the transformation is swapped and restored after it.
            // This keeps the cursor or highlighted range where the user left it instead of letting
            // the swap move it.
            selectionStart = this.activity.passwordInput.getSelectionStart();
            selectionEnd = this.activity.passwordInput.getSelectionEnd();
            passwordView.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            selectionStart = this.activity.passwordInput.getSelectionStart();
            selectionEnd = this.activity.passwordInput.getSelectionEnd();
            // A null transformation method shows the raw characters.
            passwordView.setTransformationMethod(null);
        }
        this.activity.passwordInput.setSelection(selectionStart, selectionEnd);
    }
}
