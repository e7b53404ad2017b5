package app.api.client.interceptor;

import app.model.ApplicationPackage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryFactory implements Factory {
    public final Provider<ApplicationPackage> applicationPackageProvider;

    public NewsRepositoryFactory(Provider<ApplicationPackage> applicationPackageProvider) {
        this.applicationPackageProvider = applicationPackageProvider;
    }

    @Override
    public Object get() {
        // A new ApplicationPackageInterceptor is created on every get(), with the package value
        // the provider returns at that moment.
        return new ApplicationPackageInterceptor(this.applicationPackageProvider.get());
    }
}
