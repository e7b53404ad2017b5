/*
 * Wires PredictorSection into the dependency graph. The constructor stores five providers, and get
 * pulls one value from each in turn: advertising state, card factory, locale, config, then media
 * controller. It passes them all to a new section. Nothing is cached between calls, so whether two
 * sections share a dependency depends only on what each provider returns.
 */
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
public final class PredictorSection_Factory implements Factory<PredictorSection> {

    /**
     * Each field holds a Provider rather than a value, so resolution waits until get runs.
     */
    public final Provider<ConfigHolder> configHolderProvider;

    public final Provider<PredictorCardFactory> predictorCardFactoryProvider;

    public final Provider<LocaleProvider> localeProviderProvider;

    public final Provider<AdvertisingState> advertisingStateProvider;

    public final Provider<MediaController> mediaControllerProvider;

    /**
     * Parameters arrive in a different order from the field declarations. All five types differ,
     * so a call with the providers mixed up fails to compile rather than swapping them.
     */
    public PredictorSection_Factory(Provider<AdvertisingState> advertisingStateProvider,
                               Provider<PredictorCardFactory> predictorCardFactoryProvider,
                               Provider<LocaleProvider> localeProviderProvider,
                               Provider<ConfigHolder> configHolderProvider,
                               Provider<MediaController> mediaControllerProvider) {
        this.advertisingStateProvider = advertisingStateProvider;
        this.predictorCardFactoryProvider = predictorCardFactoryProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.configHolderProvider = configHolderProvider;
        this.mediaControllerProvider = mediaControllerProvider;
    }

    @Override
    public PredictorSection get() {

        // Providers are resolved in this sequence, so any work done while creating these
        // dependencies happens in this order.
        AdvertisingState advertisingState = this.advertisingStateProvider.get();
        PredictorCardFactory predictorCardFactory = this.predictorCardFactoryProvider.get();
        LocaleProvider localeProvider = this.localeProviderProvider.get();

        ConfigHolder configHolder = this.configHolderProvider.get();
        MediaController mediaController = this.mediaControllerProvider.get();

        // Argument order follows the constructor, which matches this factory's own parameter
        // order, not its field order.
        return new PredictorSection(advertisingState, predictorCardFactory, localeProvider, configHolder, mediaController);
    }
}
