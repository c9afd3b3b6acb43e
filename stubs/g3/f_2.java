// Stand-in for the charting library's utilities: c(dp) turns density-independent pixels into
// pixels on this device.
package g3;

import android.content.res.Resources;

public final class f_2 {
    public static float c(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
