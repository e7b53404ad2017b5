/*
 * Supplies ApplicationPackageInterceptor, one of the three interceptors ApiClient_Factory hands to
 * ApiClient, built around an ApplicationPackage.
 */
package app.api.client.interceptor;

import app.model.ApplicationPackage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Its only state is the provider, so one factory can serve any number of get() calls.
 */
public final class ApplicationPackageInterceptor_Factory implements Factory {
    public final Provider<ApplicationPackage> applicationPackageProvider;

    public ApplicationPackageInterceptor_Factory(Provider<ApplicationPackage> applicationPackageProvider) {
        this.applicationPackageProvider = applicationPackageProvider;
    }

    @Override
    public Object get() {
        // A new ApplicationPackageInterceptor is created on every get(), with the package value
        // the provider returns at that moment.
        return new ApplicationPackageInterceptor(this.applicationPackageProvider.get());
    }
}
