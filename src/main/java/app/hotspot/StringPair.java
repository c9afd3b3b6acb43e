/*
 * A mutable pair of SSID and password. The no-argument constructor leaves both null.
 */
package app.hotspot;

public final class StringPair {
    public String ssid;
    public String password;

    public StringPair() {
    }

    public StringPair(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
