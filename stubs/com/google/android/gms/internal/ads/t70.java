// Stand-in for an ad SDK callback: k(...) reports an event with its details.
package com.google.android.gms.internal.ads;

public interface t70 {
    void k(String first, int code, String second, boolean flag);
}
