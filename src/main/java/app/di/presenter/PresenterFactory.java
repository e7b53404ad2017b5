package app.di.presenter;

import app.analytics.tracking.EventTracker;
import app.binding.factory.JsonParser;
import app.logging.PageAdListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WonderPushNotificationHandler from five providers.
 */
public final class PresenterFactory implements Factory {
    public final Provider<JsonParser> dataProvider;
    public final Provider<EventTracker> clientProvider;
    public final Provider<WonderPushIntentPayloadReader> mapperProvider;
    public final Provider<WonderPushOriginProvider> viewProvider;
    public final Provider<PageAdListener> loggerProvider;

    public PresenterFactory(Provider<JsonParser> dataProvider, Provider<EventTracker> clientProvider, Provider<WonderPushIntentPayloadReader> mapperProvider, Provider<WonderPushOriginProvider> viewProvider, Provider<PageAdListener> loggerProvider) {
        this.dataProvider = dataProvider;
        this.clientProvider = clientProvider;
        this.mapperProvider = mapperProvider;
        this.viewProvider = viewProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in constructor order, so reordering the fields or parameters would
        // feed the wrong dependency, since several share no compile-time check beyond their types.
        return new WonderPushNotificationHandler(this.dataProvider.get(), this.clientProvider.get(), this.mapperProvider.get(), this.viewProvider.get(), this.loggerProvider.get());
    }
}
