// Stand-in for an ad SDK flag: a name and the value it has unless set.
package com.google.android.gms.internal.ads;

public class rj {
    public final String name;
    public final Object defaultValue;

    public rj(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
