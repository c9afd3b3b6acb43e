package base;

/**
 * The base of the Wi-Fi screens; it adds nothing to the compat activity.
 */
public class BaseActivity extends f.d_2 {
}
