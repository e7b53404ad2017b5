/*
 * Dagger provider for UpdateConfigProviderImpl, which needs seven dependencies. Each is stored as
 * an unresolved Provider and read exactly once per get call, in the same order the constructor
 * takes them. This class only passes the values along and reads none of them itself. Each get
 * builds a new instance; whether the dependencies behind it are shared depends on how their
 * providers are bound.
 */
package app.forcedupdate.config;

import android.content.Context;

import app.config3.ConfigHolder;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.locale.LocaleProvider;
import app.model.ApplicationFields;
import app.time.elapsed.ElapsedTimeProvider;
import app.update.listener.SdkVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles UpdateConfigProviderImpl from seven providers: config holder, application fields,
 * context, locale, SDK version, skip storage and elapsed-time clock.
 */
public final class UpdateConfigProviderImpl_Factory implements Factory {
    /**
     * Read first in get, and its value becomes the first constructor argument.
     */
    public final Provider<ConfigHolder> configHolderProvider;

    public final Provider<ApplicationFields> applicationFieldsProvider;

    /**
     * Yields an Android Context; this factory only passes it on and never reads from it.
     */
    public final Provider<Context> contextProvider;

    public final Provider<LocaleProvider> localeProviderProvider;

    public final Provider<SdkVersionProvider> sdkVersionProviderProvider;

    /**
     * The UpdateSkipStorage type is also injected into ForcedUpdateManager, so both may get one
     * instance if its binding is scoped.
     */
    public final Provider<UpdateSkipStorage> updateSkipStorageProvider;

    /**
     * Read last and passed as the final argument, after the skip storage.
     */
    public final Provider<ElapsedTimeProvider> elapsedTimeProviderProvider;

    /**
     * Stores the seven providers in parameter order; none is called here, so building the factory
     * requests no dependency.
     */
    public UpdateConfigProviderImpl_Factory(Provider<ConfigHolder> configHolderProvider,
                                  Provider<ApplicationFields> applicationFieldsProvider,
                                  Provider<Context> contextProvider,
                                  Provider<LocaleProvider> localeProviderProvider,
                                  Provider<SdkVersionProvider> sdkVersionProviderProvider,
                                  Provider<UpdateSkipStorage> updateSkipStorageProvider,
                                  Provider<ElapsedTimeProvider> elapsedTimeProviderProvider) {
        this.configHolderProvider = configHolderProvider;
        this.applicationFieldsProvider = applicationFieldsProvider;
        this.contextProvider = contextProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.sdkVersionProviderProvider = sdkVersionProviderProvider;
        this.updateSkipStorageProvider = updateSkipStorageProvider;
        this.elapsedTimeProviderProvider = elapsedTimeProviderProvider;
    }

    @Override
    public Object get() {
        // Each provider is resolved once per get call and passed positionally; the constructor
        // argument order must stay aligned with the generic types listed here.
        ConfigHolder configHolder = configHolderProvider.get();
        ApplicationFields applicationFields = applicationFieldsProvider.get();
        Context context = contextProvider.get();
        LocaleProvider localeProvider = localeProviderProvider.get();
        SdkVersionProvider sdkVersionProvider = sdkVersionProviderProvider.get();
        UpdateSkipStorage updateSkipStorage = updateSkipStorageProvider.get();
        ElapsedTimeProvider elapsedTimeProvider = elapsedTimeProviderProvider.get();
        // Returns a new UpdateConfigProviderImpl per call; nothing is cached in this factory.
        return new UpdateConfigProviderImpl(configHolder, applicationFields, context, localeProvider, sdkVersionProvider, updateSkipStorage, elapsedTimeProvider);
    }
}
