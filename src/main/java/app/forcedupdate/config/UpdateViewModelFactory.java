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
public final class UpdateViewModelFactory implements Factory {
    public final Provider<ConfigHolder> infoProvider;

    public final Provider<ApplicationFields> clientProvider;

    public final Provider<Context> contextProvider;

    public final Provider<LocaleProvider> managerProvider;

    public final Provider<SdkVersionProvider> listenerProvider;

    public final Provider<UpdateSkipStorage> storeProvider;

    public final Provider<ElapsedTimeProvider> dispatcherProvider;

    public UpdateViewModelFactory(Provider<ConfigHolder> infoProvider,
                                  Provider<ApplicationFields> clientProvider,
                                  Provider<Context> contextProvider,
                                  Provider<LocaleProvider> managerProvider,
                                  Provider<SdkVersionProvider> listenerProvider,
                                  Provider<UpdateSkipStorage> storeProvider,
                                  Provider<ElapsedTimeProvider> dispatcherProvider) {
        this.infoProvider = infoProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.managerProvider = managerProvider;
        this.listenerProvider = listenerProvider;
        this.storeProvider = storeProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Each provider is resolved once per get call and passed positionally; the field names do
        // not reflect the supplied types, so the constructor argument order must stay aligned with
        // the generic types listed here.
        ConfigHolder _configManager = infoProvider.get();
        ApplicationFields _clientInfoProvider = clientProvider.get();
        Context _context = contextProvider.get();
        LocaleProvider _localizationManager = managerProvider.get();
        SdkVersionProvider _osVersionProvider = listenerProvider.get();
        UpdateSkipStorage _storage = storeProvider.get();
        ElapsedTimeProvider _clock = dispatcherProvider.get();
        return new UpdateConfigProviderImpl(_configManager, _clientInfoProvider, _context, _localizationManager, _osVersionProvider, _storage, _clock);
    }
}
