// Stand-in for an ad SDK flag: it holds the value the flag has unless set.
package com.google.android.gms.internal.ads;

public class rj {
    public final Object defaultValue;

    public rj(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
