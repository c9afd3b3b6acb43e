/*
 * Shows or masks the characters of any EditText as a checkbox changes. Checked shows plain text
 * and unchecked masks them.
 */
package app.hotspot;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText editText;

    public PasswordVisibilityListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int selectionStart;
        int selectionEnd;
        if (!isChecked) {
            // The selection is saved before swapping the transformation and restored after it, so
            // the swap does not move the cursor or highlighted range.
            selectionStart = this.editText.getSelectionStart();
            selectionEnd = this.editText.getSelectionEnd();
            this.editText.setTransformationMethod(new PasswordTransformationMethod());
        } else {
            selectionStart = this.editText.getSelectionStart();
            selectionEnd = this.editText.getSelectionEnd();
            this.editText.setTransformationMethod(null);
        }
        this.editText.setSelection(selectionStart, selectionEnd);
    }
}
