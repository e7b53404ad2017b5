package app.forcedupdate.config;

import android.content.Context;

import app.config3.ConfigHolder;
import app.forcedupdate.config.storage.UpdateSkipStorage;
import app.locale.LocaleProvider;
import app.model.ApplicationFields;
import app.time.elapsed.ElapsedTimeProvider;
import app.update.listener.SdkVersionProvider;

import i.b.c;

import l.a.a_2;

/**
 * Assembles UpdateConfigProviderImpl from seven providers: config holder, application fields,
 * context, locale, SDK version, skip storage and elapsed-time clock.
 */
public final class UpdateViewModelFactory implements c {
    public final a_2<ConfigHolder> infoProvider;

    public final a_2<ApplicationFields> clientProvider;

    public final a_2<Context> contextProvider;

    public final a_2<LocaleProvider> managerProvider;

    public final a_2<SdkVersionProvider> listenerProvider;

    public final a_2<UpdateSkipStorage> storeProvider;

    public final a_2<ElapsedTimeProvider> dispatcherProvider;

    public UpdateViewModelFactory(a_2<ConfigHolder> infoProvider,
                                  a_2<ApplicationFields> clientProvider,
                                  a_2<Context> contextProvider,
                                  a_2<LocaleProvider> managerProvider,
                                  a_2<SdkVersionProvider> listenerProvider,
                                  a_2<UpdateSkipStorage> storeProvider,
                                  a_2<ElapsedTimeProvider> dispatcherProvider) {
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
