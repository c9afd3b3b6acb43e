// Stand-in for the charting library's y axis, with a_2 naming the side a data set is drawn against.
package y2;

public class i_2 extends a_2 {
    public enum a_2 {
        LEFT, RIGHT
    }
}
