// Stand-in for the ad SDK's component: h() gives a new graph builder.
package com.google.android.gms.internal.ads;

public class c80 {
    public x80 h() {
        return new x80();
    }
}
