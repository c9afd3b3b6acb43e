// Stand-in for the charting library's axis base: n and p are its drawing switches.
package y2;

public class a_2 {
    public boolean n, p;
}
