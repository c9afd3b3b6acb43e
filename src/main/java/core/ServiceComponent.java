/*
 * Creates its ServiceManager once, here, and the lambda returns that same captured instance on
 * every get.
 */
package core;

import android.app.Application;

import javax.inject.Provider;

/**
 * Holds the process-wide ServiceManager, which managerProvider gives on every call.
 */
public final class ServiceComponent {
    public final Provider<ServiceManager> managerProvider;

    public ServiceComponent(Application application) {
        ServiceManager manager = new ServiceManager(application);
        this.managerProvider = () -> manager;
    }
}
