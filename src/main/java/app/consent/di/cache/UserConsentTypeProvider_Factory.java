/*
 * Builds UserConsentTypeProvider objects, each wrapping the UserConsentDataStorage its provider
 * returns at that get() call. The factory holds nothing but that provider and can be built before
 * any storage exists.
 */
package app.consent.di.cache;

import app.consent.data.storage.UserConsentDataStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentTypeProvider_Factory implements Factory {
    public final Provider<UserConsentDataStorage> userConsentDataStorageProvider;

    public UserConsentTypeProvider_Factory(Provider<UserConsentDataStorage> userConsentDataStorageProvider) {
        this.userConsentDataStorageProvider = userConsentDataStorageProvider;
    }

    @Override
    public java.lang.Object get() {
        // The storage is fetched from the provider on every get, not cached here.
        return new UserConsentTypeProvider(this.userConsentDataStorageProvider.get());
    }
}
