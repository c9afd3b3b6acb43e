/*
 * Builds a kf1 result for each request. c writes the request, the extras and a RequestContext made
 * from md, fd and e onto the shared mg0 collector, then wraps that collector into a builder taken
 * from a, together with d and b. It then runs the graph the builder produces.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import adclient.FlagConfig;
import adclient.RequestContext;

public final class l11 extends n11 {
    public final c80 a;
    public final dm0 b;
    public final mg0 c;
    public final nj0 d;
    public final y11 e;
    public final lz0 f;

    @Override
    public final kf1 c(rd1 request, Bundle extras, fd1 fd, md1 md) {
        mg0 collector = this.c;
        collector.p = request;
        collector.q = extras;
        collector.s = new RequestContext(md, fd, e);
        rj flag = bk.W2;
        // When the flag is off, t is not assigned here and keeps whatever value it already had.
        if ((Boolean) FlagConfig.instance.store.get(flag)) {
            collector.t = f;
        }
        x80 builder = a.h();
        builder.s = new ng0(collector);
        builder.r = d;
        builder.t = b;
        builder.u = new vc0(0, null);
        gf0 graph = builder.e().a();
        return graph.b(graph.c());
    }

    public l11(c80 a, dm0 b, mg0 c, nj0 d, y11 e, lz0 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
