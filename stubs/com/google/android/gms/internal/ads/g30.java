// Stand-in for the ad SDK's receiver of oo0's callbacks: d() counts each one it is told of.
package com.google.android.gms.internal.ads;

public class g30 {
    public int calls;

    public void d() {
        calls++;
    }
}
