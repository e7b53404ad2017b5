/*
 * Supplies the AnalyticsMediator, which combines the set of AnalyticsLogger bindings with a media
 * controller and a config initializer.
 */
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
public final class AnalyticsMediator_Factory implements Factory {

    public final Provider<MediaController> mediaControllerProvider;
    public final Provider<ConfigInitializer> configInitializerProvider;
    public final Provider<Set<AnalyticsLogger>> analyticsLoggersProvider;

    /**
     * The parameters come in the order loggers, media controller, config initializer; the
     * assignments below run in a different order, which has no effect because each targets its own
     * field.
     */
    public AnalyticsMediator_Factory(Provider<Set<AnalyticsLogger>> analyticsLoggersProvider, Provider<MediaController> mediaControllerProvider, Provider<ConfigInitializer> configInitializerProvider) {
        this.analyticsLoggersProvider = analyticsLoggersProvider;
        this.configInitializerProvider = configInitializerProvider;
        this.mediaControllerProvider = mediaControllerProvider;
    }

    @Override
    public Object get() {
        // Providers are read in this order; any failure in one stops the ones after it.
        Set<AnalyticsLogger> analyticsLoggers = this.analyticsLoggersProvider.get();
        MediaController mediaControllerInstance = this.mediaControllerProvider.get();
        ConfigInitializer configInitializerInstance = this.configInitializerProvider.get();

        // The constructor takes the config initializer second and the media controller third, the
        // reverse of the order in which they were read.
        return new AnalyticsMediator(analyticsLoggers, configInitializerInstance, mediaControllerInstance);
    }
}
