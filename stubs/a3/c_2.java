// Stand-in for the charting library's value formatter: a(value) gives the label of a value.
package a3;

public abstract class c_2 {
    public abstract String a(float value);
}
