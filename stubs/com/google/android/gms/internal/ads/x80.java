// Stand-in for the ad SDK's graph builder: s the request collector, r, t and u its other modules;
// e() finishes the builder and a() builds the graph.
package com.google.android.gms.internal.ads;

public class x80 {
    public ng0 s;
    public nj0 r;
    public dm0 t;
    public vc0 u;

    public x80 e() {
        return this;
    }

    public gf0 a() {
        return new gf0(s.a);
    }
}
