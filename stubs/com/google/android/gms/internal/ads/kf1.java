// Stand-in for the ad SDK's result of one ad request: the collected values it was built from.
package com.google.android.gms.internal.ads;

public class kf1 {
    public final mg0 values;

    public kf1(mg0 values) {
        this.values = values;
    }
}
