package base;

import android.app.Activity;

/**
 * The base of the Wi-Fi screens; it adds nothing to Activity.
 */
public class BaseActivity extends Activity {
}
