/*
 * Connects AlneVelRowBuilder to the injection graph through six providers: config, advertising
 * state, app settings, Android resources, an Android Context and display metrics. The constructor
 * only stores the providers. get resolves each one in turn and hands all six to a new builder, so
 * the builder sees whatever the providers return at that moment.
 */
package app.match.summary.stats.di.c;

import android.content.Context;
import android.content.res.Resources;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;
import app.di.component.AppSettings;
import app.datetime.DisplayMetrics;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AlneVelRowBuilder; every get call resolves all six providers and builds a
 * new instance.
 */
public final class AlneVelRowBuilder_Factory implements Factory<AlneVelRowBuilder> {

    /**
     * Provider fields let every get call ask afresh; the factory never keeps a resolved value.
     */
    public final Provider<ConfigHolder> configHolderProvider;

    public final Provider<AdvertisingState> advertisingStateProvider;

    public final Provider<DisplayMetrics> displayMetricsProvider;

    public final Provider<AppSettings> appSettingsProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<Context> contextProvider;

    /**
     * Callers must follow this parameter order (config, ads, settings, resources, context,
     * metrics). The field list puts display metrics third instead, which is harmless because the
     * assignments go by name.
     */
    public AlneVelRowBuilder_Factory(Provider<ConfigHolder> configHolderProvider,
                                  Provider<AdvertisingState> advertisingStateProvider,
                                  Provider<AppSettings> appSettingsProvider,
                                  Provider<Resources> resourcesProvider,
                                  Provider<Context> contextProvider,
                                  Provider<DisplayMetrics> displayMetricsProvider) {
        this.configHolderProvider = configHolderProvider;
        this.advertisingStateProvider = advertisingStateProvider;
        // Display metrics is the last parameter but the third assignment.
        this.displayMetricsProvider = displayMetricsProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.resourcesProvider = resourcesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AlneVelRowBuilder get() {
        // Resolution follows the order of the constructor call below rather than the field order,
        // so display metrics is requested last.
        ConfigHolder configHolder = this.configHolderProvider.get();
        AdvertisingState advertisingState = this.advertisingStateProvider.get();
        AppSettings appSettings = this.appSettingsProvider.get();
        Resources resources = this.resourcesProvider.get();
        Context context = this.contextProvider.get();
        DisplayMetrics displayMetrics = this.displayMetricsProvider.get();

        // Argument order must match the AlneVelRowBuilder constructor, which differs from this
        // factory's parameter order.
        return new AlneVelRowBuilder(configHolder, advertisingState, appSettings, resources, context, displayMetrics);
    }
}
