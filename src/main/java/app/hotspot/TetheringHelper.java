/*
 * Starts and stops tethering through hidden ConnectivityManager methods. startTethering needs a
 * callback object, so one is built from the class supplied by TetheringCallbackFactory and passed
 * to it. Both start and stop use type 0, so they act on the same tethering. Every reflection error
 * is printed and swallowed, so callers get no sign of failure.
 */
package app.hotspot;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TetheringHelper {

    public static final void startHotspot(Context context) {
        Class<?> tetheringClass = new TetheringCallbackFactory(context).callbackClass;

        Object tetheringObj = null;
        try {
            Constructor<?> tetheringCons = tetheringClass.getDeclaredConstructor(new Class[]{int.class});
            // If the callback cannot be built, tetheringObj stays null and startTethering is still
            // tried with a null callback.
            tetheringObj = tetheringCons.newInstance(new Object[]{0});

        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
        }

        ConnectivityManager cm = context
                .getApplicationContext().getSystemService(ConnectivityManager.class);

        // startTethering is not public API, so it is reached by reflection
        try {
            // The callback parameter type is looked up by name because the nested class is hidden
            // from the public SDK.
            Class<?> onStartTetheringCallbackClass = null;
            try {
                onStartTetheringCallbackClass = Class.forName("android.net.ConnectivityManager$OnStartTetheringCallback");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            Method startTethering = cm.getClass().getDeclaredMethod("startTethering", int.class, boolean.class, onStartTetheringCallbackClass, Handler.class);
            if (startTethering != null) {
                // The arguments are type 0, no provisioning UI (false), the callback, and a null
                // Handler.
                startTethering.invoke(cm, new Object[]{0, false, tetheringObj, null});
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static final void stopHotspot(Context context) {
        ConnectivityManager cm = context
                .getApplicationContext().getSystemService(ConnectivityManager.class);

        try {
            // stopTethering takes only the tethering type, which matches the 0 used to start.
            Method stopTethering = cm.getClass().getDeclaredMethod("stopTethering", int.class);
            if (stopTethering == null) {
                Log.e("ContentValues", "stopTetheringMethod is null");
            } else {
                stopTethering.invoke(cm, new Object[]{0});
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
