// Stand-in for the charting library's line data: i holds the data sets, and a(set) widens the
// y range to that set's entries.
package z2;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
    public final List<h_2> i = new ArrayList<>();
    public float yMin = Float.MAX_VALUE;
    public float yMax = -Float.MAX_VALUE;

    public void a(h_2 set) {
        for (f_2 entry : set.entries) {
            yMin = Math.min(yMin, entry.y);
            yMax = Math.max(yMax, entry.y);
        }
    }
}
