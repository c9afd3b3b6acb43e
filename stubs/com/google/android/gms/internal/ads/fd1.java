// Stand-in for an ad SDK internal value that the first commit's l11 only hands on.
package com.google.android.gms.internal.ads;

public class fd1 {
}
