// Stand-in for an ad SDK callback with no details.
package com.google.android.gms.internal.ads;

public interface u70 {
    void t();
}
