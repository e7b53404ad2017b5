package app.match.summary.stats.di.c;

import android.content.Context;
import android.content.res.Resources;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;
import app.di.component.AppSettings;
import app.datetime.DisplayMetrics2;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for AlneVelRowBuilder; every get call resolves all six providers and builds a
 * new instance.
 */
public final class StatsViewModelProvider implements Factory<AlneVelRowBuilder> {

    public final Provider<ConfigHolder> contextProvider;

    public final Provider<AdvertisingState> dataProvider;

    public final Provider<DisplayMetrics2> formatterProvider;

    public final Provider<AppSettings> stringsProvider;

    public final Provider<Resources> colorProvider;

    public final Provider<Context> resourcesProvider;

    /**
     * Field names do not match what they hold: contextProvider carries ConfigHolder, dataProvider
     * AdvertisingState, formatterProvider DisplayMetrics2, stringsProvider AppSettings,
     * colorProvider Resources, resourcesProvider Context.
     */
    public StatsViewModelProvider(Provider<ConfigHolder> configHolder,
                                  Provider<AdvertisingState> advertisingState,
                                  Provider<AppSettings> appSettings,
                                  Provider<Resources> resources,
                                  Provider<Context> context,
                                  Provider<DisplayMetrics2> displayMetrics) {
        this.contextProvider = configHolder;
        this.dataProvider = advertisingState;
        this.formatterProvider = displayMetrics;
        this.stringsProvider = appSettings;
        this.colorProvider = resources;
        this.resourcesProvider = context;
    }

    @Override
    public AlneVelRowBuilder get() {
        ConfigHolder configHolder = this.contextProvider.get();
        AdvertisingState advertisingState = this.dataProvider.get();
        AppSettings appSettings = this.stringsProvider.get();
        Resources resources = this.colorProvider.get();
        Context context = this.resourcesProvider.get();
        DisplayMetrics2 displayMetrics = this.formatterProvider.get();

        // Argument order must match the AlneVelRowBuilder constructor, which differs from this
        // factory's parameter order.
        return new AlneVelRowBuilder(configHolder, advertisingState, appSettings, resources, context, displayMetrics);
    }
}
