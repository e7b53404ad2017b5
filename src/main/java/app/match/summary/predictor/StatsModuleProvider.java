package app.match.summary.predictor;

import app.ads2.AdvertisingState;
import app.config3.ConfigHolder;
import app.locale.LocaleProvider;
import app.media.control.MediaController;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for PredictorSection; every get call resolves all five providers and builds a new
 * section.
 */
public final class StatsModuleProvider implements Factory<PredictorSection> {

    public final Provider<ConfigHolder> dataProvider;

    public final Provider<PredictorCardFactory> formatterProvider;

    public final Provider<LocaleProvider> mapperProvider;

    public final Provider<AdvertisingState> matchProvider;

    public final Provider<MediaController> resourcesProvider;

    /**
     * Field names do not reflect contents: matchProvider holds AdvertisingState, formatterProvider
     * PredictorCardFactory, mapperProvider LocaleProvider, dataProvider ConfigHolder,
     * resourcesProvider MediaController.
     */
    public StatsModuleProvider(Provider<AdvertisingState> advertisingState,
                               Provider<PredictorCardFactory> predictorCardFactory,
                               Provider<LocaleProvider> localeProvider,
                               Provider<ConfigHolder> configHolder,
                               Provider<MediaController> mediaController) {
        this.matchProvider = advertisingState;
        this.formatterProvider = predictorCardFactory;
        this.mapperProvider = localeProvider;
        this.dataProvider = configHolder;
        this.resourcesProvider = mediaController;
    }

    @Override
    public PredictorSection get() {

        AdvertisingState advertisingState = this.matchProvider.get();
        PredictorCardFactory predictorCardFactory = this.formatterProvider.get();
        LocaleProvider localeProvider = this.mapperProvider.get();

        ConfigHolder configHolder = this.dataProvider.get();
        MediaController mediaController = this.resourcesProvider.get();

        // Argument order follows the constructor, which matches this factory's own parameter
        // order, not its field order.
        return new PredictorSection(advertisingState, predictorCardFactory, localeProvider, configHolder, mediaController);
    }
}
