// Stand-in for the charting library's x axis: y its label position, x the label angle, e the
// formatter of its labels.
package y2;

public class h_2 extends a_2 {
    public int y;
    public float x;
    public a3.c_2 e;
}
