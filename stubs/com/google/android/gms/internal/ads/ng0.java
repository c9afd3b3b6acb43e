// Stand-in for the ad SDK's module that hands the request collector to the graph.
package com.google.android.gms.internal.ads;

public class ng0 {
    public final mg0 a;

    public ng0(mg0 a) {
        this.a = a;
    }
}
