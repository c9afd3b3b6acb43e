// Stand-in for the charting library's line data set over its entries: a line colours, z circle
// colours, b value text colours, B circle radius, y line mode, j draw values, d axis side.
package z2;

import java.util.ArrayList;
import java.util.List;

public class h_2 {
    public final List<f_2> entries;
    public List<Integer> a;
    public List<Integer> z;
    public final List<Integer> b = new ArrayList<>();
    public float B;
    public int y;
    public boolean j;
    public y2.i_2.a_2 d;

    public h_2(List<f_2> entries) {
        this.entries = entries;
    }
}
