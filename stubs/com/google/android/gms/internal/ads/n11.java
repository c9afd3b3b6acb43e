// Stand-in for the ad SDK's request-graph base that l11 extends: c builds the result of one ad
// request.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public abstract class n11 {
    public abstract kf1 c(rd1 request, Bundle extras, fd1 fd, md1 md);
}
