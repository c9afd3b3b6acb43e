package app.hotspot;

import android.app.Activity;
import android.app.Application;

import core.ServiceComponent;
import core.ServiceManager;
import core.ServiceRegistry;

/**
 * Gives an activity the shared ServiceManager, creating the process-wide ServiceComponent on first
 * use.
 */
public final class ComponentHolder {
    public final ServiceManager component;

    public ComponentHolder(Activity activity) {
        ServiceComponent serviceComponent;
        // The component is created once per process and shared.
        synchronized (ServiceRegistry.class) {
            if (ServiceRegistry.instance == null) {
                // The Application context outlives any single activity, so the shared component
                // does not hold this activity. The cast requires getApplicationContext to return
                // the Application.
                Application application = (Application) activity.getApplicationContext();
                ServiceRegistry.instance = new ServiceComponent(application);
            }
            serviceComponent = ServiceRegistry.instance;
        }
        this.component = serviceComponent.managerProvider.get();
    }
}
