// Stand-in for the charting library's y axis, with a_2 naming the side it stands on.
package y2;

public class i_2 extends a_2 {
    public final a_2 side;

    public i_2(a_2 side) {
        this.side = side;
    }

    public enum a_2 {
        LEFT, RIGHT
    }
}
