/*
 * Opens the app's private preferences file, named by the app_name string resource, together with
 * one editor for callers to share.
 */
package app.hotspot;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldenix.lte3gspeedtest.R;

public final class PrefsHolder {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHolder(Context context) {
        this.prefs = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        // Edits made through this editor take effect only when a caller commits or applies them.
        this.editor = prefs.edit();
    }
}
