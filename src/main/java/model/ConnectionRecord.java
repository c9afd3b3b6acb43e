/*
 * A plain holder with public mutable fields and no checks; the speeds and the time are kept as
 * display strings, not numbers.
 */
package model;

/**
 * One connection in the history: the network, when it was used, and the speeds measured on it.
 * networkType 1 is Wi-Fi, and 2 to 5 are the 2G to 5G cellular generations.
 */
public final class ConnectionRecord {
    public String ssid;
    public String detail;
    public String time;
    public String name;
    public String download;
    public String upload;
    public int networkType;
}
