/*
 * Holds three providers that are fixed at construction and turns them into a new
 * WonderPushNotificationManager on every get, with no caching and no checks of its own.
 */
package app.di.sync;

import app.di.push.PushIntentHandler;
import app.logging.PageAdListener;
import app.model.ApplicationPackage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a WonderPushNotificationManager from the push intent handler, the application package and
 * the page ad listener.
 */
public final class WonderPushNotificationManager_Factory implements Factory {
    public final Provider<PushIntentHandler> pushIntentHandlerProvider;
    public final Provider<ApplicationPackage> applicationPackageProvider;
    public final Provider<PageAdListener> pageAdListenerProvider;

    /**
     * Null providers are stored as given and only surface as a NullPointerException on the first
     * get.
     */
    public WonderPushNotificationManager_Factory(Provider<PushIntentHandler> pushIntentHandlerProvider, Provider<ApplicationPackage> applicationPackageProvider, Provider<PageAdListener> pageAdListenerProvider) {
        this.pushIntentHandlerProvider = pushIntentHandlerProvider;
        this.applicationPackageProvider = applicationPackageProvider;
        this.pageAdListenerProvider = pageAdListenerProvider;
    }

    /**
     * A failure in any provider stops get before the manager is constructed, and the providers
     * after it are not called.
     */
    @Override
    public Object get() {
        // The three providers are read in declaration order on every get.
        return new WonderPushNotificationManager(this.pushIntentHandlerProvider.get(), this.applicationPackageProvider.get(), this.pageAdListenerProvider.get());
    }
}
