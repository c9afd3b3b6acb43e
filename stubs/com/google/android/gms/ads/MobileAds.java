// Stand-in for the ad SDK's entry point: ads are a service that is not rebuilt, so starting the
// SDK has nothing to do here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
