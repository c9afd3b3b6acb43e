// Stand-in for the ad SDK's request collector: p the request, q its extras, s its context, t the
// signals.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import adclient.RequestContext;

public class mg0 {
    public rd1 p;
    public Bundle q;
    public RequestContext s;
    public lz0 t;
}
