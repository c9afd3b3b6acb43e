// Stand-in for the ad SDK's request graph: c() takes what the collector holds now, and b(...)
// makes the request's result from it.
package com.google.android.gms.internal.ads;

public class gf0 {
    public final mg0 collector;

    public gf0(mg0 collector) {
        this.collector = collector;
    }

    public mg0 c() {
        mg0 snapshot = new mg0();
        snapshot.p = collector.p;
        snapshot.q = collector.q;
        snapshot.s = collector.s;
        snapshot.t = collector.t;
        return snapshot;
    }

    public kf1 b(mg0 values) {
        return new kf1(values);
    }
}
