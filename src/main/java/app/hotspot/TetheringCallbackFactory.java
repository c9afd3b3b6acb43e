/*
 * The constructor ignores its context and always names TypeCallback, so every factory yields the
 * same class; a TypeCallback only records its type and inherits TetheringCallback's logging.
 */
package app.hotspot;

import android.content.Context;

/**
 * Names the callback class that TetheringHelper builds through its (int) constructor and hands to
 * ConnectivityManager's hidden startTethering.
 */
public final class TetheringCallbackFactory {
    public final Class<?> callbackClass;

    public TetheringCallbackFactory(Context context) {
        this.callbackClass = TypeCallback.class;
    }

    /**
     * The tethering callback for one tethering type; 0 is Wi-Fi.
     */
    public static final class TypeCallback extends TetheringCallback {
        public final int type;

        public TypeCallback(int type) {
            this.type = type;
        }
    }
}
