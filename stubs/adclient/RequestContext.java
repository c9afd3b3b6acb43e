// Stand-in for the ad SDK's request context, made from the three values l11 hands it.
package adclient;

import com.google.android.gms.internal.ads.fd1;
import com.google.android.gms.internal.ads.md1;
import com.google.android.gms.internal.ads.y11;

public final class RequestContext {
    public final md1 md;
    public final fd1 fd;
    public final y11 y;

    public RequestContext(md1 md, fd1 fd, y11 y) {
        this.md = md;
        this.fd = fd;
        this.y = y;
    }
}
