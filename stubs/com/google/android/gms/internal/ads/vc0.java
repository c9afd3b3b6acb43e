// Stand-in for an ad SDK module made from a code and an optional value.
package com.google.android.gms.internal.ads;

public class vc0 {
    public final int a;
    public final Object b;

    public vc0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
