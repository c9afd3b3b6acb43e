// Stand-in for the ad SDK's flag list, with the one flag that l11 reads.
package com.google.android.gms.internal.ads;

public final class bk {
    public static final rj W2 = new rj(Boolean.FALSE);
}
