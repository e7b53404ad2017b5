/*
 * Resolves a WonderPushNotificationHandler binding. The factory keeps providers for a JsonParser,
 * EventTracker, WonderPushIntentPayloadReader, WonderPushOriginProvider and PageAdListener, all
 * fixed at construction. Each get pulls one value from every provider and passes them into a new
 * handler. Nothing is cached here, so each get builds a new handler and, for unscoped providers,
 * new dependencies too.
 */
package app.di.presenter;

import app.analytics.tracking.EventTracker;
import app.binding.factory.JsonParser;
import app.logging.PageAdListener;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WonderPushNotificationHandler from five providers.
 */
public final class WonderPushNotificationHandler_Factory implements Factory {
    public final Provider<JsonParser> jsonParserProvider;
    public final Provider<EventTracker> eventTrackerProvider;
    public final Provider<WonderPushIntentPayloadReader> wonderPushIntentPayloadReaderProvider;
    public final Provider<WonderPushOriginProvider> wonderPushOriginProviderProvider;
    public final Provider<PageAdListener> loggerProvider;

    /**
     * The parameters are stored without being called, so a null provider only fails once get
     * reaches it; callers must pass the providers in this order.
     */
    public WonderPushNotificationHandler_Factory(Provider<JsonParser> jsonParserProvider, Provider<EventTracker> eventTrackerProvider, Provider<WonderPushIntentPayloadReader> wonderPushIntentPayloadReaderProvider, Provider<WonderPushOriginProvider> wonderPushOriginProviderProvider, Provider<PageAdListener> loggerProvider) {
        this.jsonParserProvider = jsonParserProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.wonderPushIntentPayloadReaderProvider = wonderPushIntentPayloadReaderProvider;
        this.wonderPushOriginProviderProvider = wonderPushOriginProviderProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The providers are called left to right, so if one throws, get stops before the handler is
     * built and the later providers are never called.
     */
    @Override
    public Object get() {
        // Arguments are passed in constructor order, so reordering the fields or parameters would
        // feed the wrong dependency, since several share no compile-time check beyond their types.
        return new WonderPushNotificationHandler(this.jsonParserProvider.get(), this.eventTrackerProvider.get(), this.wonderPushIntentPayloadReaderProvider.get(), this.wonderPushOriginProviderProvider.get(), this.loggerProvider.get());
    }
}
