// Stand-in for the charting library's entry: one point at (x, y).
package z2;

public class f_2 {
    public final float x, y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
