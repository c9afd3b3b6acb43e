// Stand-in for the compat activity base (f.d_2) that the screens extend: a plain Activity.
package f;

import android.app.Activity;

public class d_2 extends Activity {
}
