// Stand-in for the charting library's legend: t enabled, g form, f horizontal and h vertical
// alignment, i draw inside.
package y2;

public class e_2 {
    public boolean t = true;
    public int g, f, h;
    public boolean i;
}
