/*
 * Keeps only the Application it is given, in a final field set once.
 */
package core;

import android.app.Application;

/**
 * The app's shared services, one per process, bound to the application context.
 */
public final class ServiceManager {
    public final Application application;

    public ServiceManager(Application application) {
        this.application = application;
    }
}
