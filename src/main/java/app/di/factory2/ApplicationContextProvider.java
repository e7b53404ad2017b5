/*
 * A Dagger factory that turns the Application into a Context: each get call asks the provider for
 * the Application and returns its application context.
 */
package app.di.factory2;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplicationContextProvider implements Factory {
    public final ApplicationModule contextModule;
    public final Provider<Application> applicationProvider;

    public ApplicationContextProvider(ApplicationModule contextModule, Provider<Application> applicationProvider) {
        this.contextModule = contextModule;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        // Because the lookup runs on every call, the provider's own scoping decides whether the
        // same Application is reused.
        Application application = applicationProvider.get();
        return application.getApplicationContext();
    }
}
