package app.analytics.mediator;

import app.media.control.MediaController;
import app.setup.ConfigInitializer;
import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds a new AnalyticsMediator from the logger set, media controller and config initializer on
 * every get().
 */
public final class ServiceSetProvider implements Factory {

    public final Provider<MediaController> mediaController;
    public final Provider<ConfigInitializer> configInitializer;
    public final Provider<Set<AnalyticsLogger>> serviceSet;

    public ServiceSetProvider(Provider<Set<AnalyticsLogger>> analyticsServiceSet, Provider<MediaController> mediaController, Provider<ConfigInitializer> configInitializer) {
        this.serviceSet = analyticsServiceSet;
        this.configInitializer = configInitializer;
        this.mediaController = mediaController;
    }

    @Override
    public Object get() {
        // Providers are read in this order; any failure in one stops the ones after it.
        Set<AnalyticsLogger> analyticsServices = this.serviceSet.get();
        MediaController mediaControllerInstance = this.mediaController.get();
        ConfigInitializer configInitializerInstance = this.configInitializer.get();

        return new AnalyticsMediator(analyticsServices, configInitializerInstance, mediaControllerInstance);
    }
}
