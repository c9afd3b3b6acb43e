// Stand-in for the ad SDK's parcelable value that o00 reads: two strings, four flags and two
// string lists.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class n00 {
    public final String a, b;
    public final boolean c, d, f, g;
    public final ArrayList<String> e, h;

    public n00(String a, String b, boolean c, boolean d, ArrayList<String> e, boolean f, boolean g, ArrayList<String> h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
