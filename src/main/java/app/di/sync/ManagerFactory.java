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
public final class ManagerFactory implements Factory {
    public final Provider<PushIntentHandler> configProvider;
    public final Provider<ApplicationPackage> accountProvider;
    public final Provider<PageAdListener> sessionProvider;

    public ManagerFactory(Provider<PushIntentHandler> configProvider, Provider<ApplicationPackage> accountProvider, Provider<PageAdListener> sessionProvider) {
        this.configProvider = configProvider;
        this.accountProvider = accountProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        // The three providers are read in declaration order on every get.
        return new WonderPushNotificationManager(this.configProvider.get(), this.accountProvider.get(), this.sessionProvider.get());
    }
}
