/*
 * Robolectric tests for app.hotspot helpers, each run inside a c_Speedtest activity built through
 * its full lifecycle to supply a real context. They check that component holders share one
 * component, that HistoryAdapter renders record fields and icons, that the password listener masks
 * and unmasks, and that the dismiss listener closes its dialog.
 */
package app.hotspot;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.view.View;

import com.soldenix.lte3gspeedtest.R;
import com.soldenix.lte3gspeedtest.c_Speedtest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import model.ConnectionRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private static Activity activity() {
        return Robolectric.buildActivity(c_Speedtest.class).setup().get();
    }

    /**
     * Fills every field with fixed values, so only download and networkType vary between rows.
     */
    private static ConnectionRecord record(String download, int networkType) {
        ConnectionRecord record = new ConnectionRecord();
        record.ssid = "HomeNet";
        record.detail = "192.168.1.5";
        record.time = "10:00";
        record.name = "Router";
        record.download = download;
        record.upload = "3.2 Mbps";
        record.networkType = networkType;
        return record;
    }

    @Test
    public void componentHoldersShareOneServiceManager() {
        // Two holders from separate activities must return the same component object, so the
        // component is kept process-wide and not per activity.
        assertSame(new ComponentHolder(activity()).component, new ComponentHolder(activity()).component);
    }

    @Test
    public void historyAdapterShowsEachRecord() {
        Activity activity = activity();
        ArrayList<ConnectionRecord> records = new ArrayList<>();
        records.add(record("12.5", 3));
        // Network type 9 lies outside 1 to 5, and the second row's check shows it gets the Wi-Fi
        // icon.
        records.add(record("40 Mbps", 9));
        HistoryAdapter adapter = new HistoryAdapter(activity, records);
        View first = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("HomeNet", ((TextView) first.findViewById(R.id.textView22)).getText().toString());
        // A bare number gains the Mbps unit, while the second row's 40 Mbps is shown unchanged, so
        // the unit is added only when it is absent.
        assertEquals("12.5 Mbps", ((TextView) first.findViewById(R.id.textView26)).getText().toString());
        assertEquals("3.2 Mbps", ((TextView) first.findViewById(R.id.textView45)).getText().toString());
        assertEquals(R.drawable.i_3g, shadowOf(((ImageView) first.findViewById(R.id.imageView18)).getDrawable()).getCreatedFromResId());
        // Passes the first row as the recycled view, so the adapter must overwrite each field
        // rather than only fill new views.
        View second = adapter.getView(1, first, new FrameLayout(activity));
        assertEquals("40 Mbps", ((TextView) second.findViewById(R.id.textView26)).getText().toString());
        assertEquals(R.drawable.conn_wifi_1, shadowOf(((ImageView) second.findViewById(R.id.imageView18)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void passwordVisibilityListenerTogglesMaskingAndKeepsTheSelection() {
        Activity activity = activity();
        EditText password = new EditText(activity);
        password.setText("secret123");
        // Selects characters 2 to 5 so the test can check that the selection survives both
        // toggles.
        password.setSelection(2, 5);
        CheckBox show = new CheckBox(activity);
        show.setOnCheckedChangeListener(new PasswordVisibilityListener(password));
        show.setChecked(true);
        // Checked means plain text, with no transformation method at all.
        assertNull(password.getTransformationMethod());
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(2, password.getSelectionStart());
        assertEquals(5, password.getSelectionEnd());
    }

    @Test
    public void dialogDismissListenerDismissesItsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(activity()).setMessage("m").show();
        // A null view is passed, so the listener must not read its argument.
        new DialogDismissListener(dialog).onClick(null);
        assertFalse(dialog.isShowing());
    }
}
