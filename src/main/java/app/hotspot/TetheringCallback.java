/*
 * Logs the outcome of a tethering start under the TetheringCallback tag, debug on success and
 * error on failure; being abstract, only subclasses are instantiated.
 */
package app.hotspot;

import android.net.ConnectivityManager;
import android.util.Log;

/**
 * The app's callback for the start of tethering: it logs whether tethering started.
 */
public abstract class TetheringCallback extends ConnectivityManager.OnStartTetheringCallback {
    @Override
    public void onTetheringStarted() {
        Log.d("TetheringCallback", "Tethering started");
    }

    @Override
    public void onTetheringFailed() {
        Log.e("TetheringCallback", "Tethering failed");
    }
}
