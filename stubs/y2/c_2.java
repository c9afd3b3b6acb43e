// Stand-in for the charting library's chart description: e is its text.
package y2;

public class c_2 {
    public String e = "Description Label";
}
