/*
 * Dagger factory that builds a new GamNativeAdContainerViewFactory each time get() is called,
 * filling its eight constructor arguments from eight Providers held in fields. The Providers are
 * stored by the constructor or by create() and are not resolved until get(). That method fetches
 * one value from each Provider and hands them, in a fixed order, to newInstance. newInstance can
 * also be called directly with ready objects, skipping the Providers.
 */
package com.nornera.dependency.ads.dfp.view;

import app.ads.view.AdSizeProvider;
import app.media.control.MediaController;
import app.preferences.SharedPreferenceStore;
import app.logging.PageAdListener;
import app.ads2.AdvertisingState;
import app.ads.id.AdvertisingIdStore;
import app.session.AppSession;
import app.setup.ConfigInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamNativeAdContainerViewFactory_Factory implements Factory<GamNativeAdContainerViewFactory> {
    /**
     * Each field's Provider type, not its name, fixes what it yields; for example
     * dataManagerProvider yields an AdvertisingState and pelneFenStorageProvider a
     * MediaController.
     */
    private final Provider<AdSizeProvider> validAdSizeProvider;

    private final Provider<AppSession> applicationManagerProvider;

    private final Provider<AdvertisingIdStore> advertisingIdHelperProvider;

    private final Provider<AdvertisingState> dataManagerProvider;

    private final Provider<PageAdListener> debugLoggerProvider;

    private final Provider<ConfigInitializer> trackingIdManagerProvider;

    private final Provider<MediaController> pelneFenStorageProvider;

    private final Provider<SharedPreferenceStore> dataStorageProvider;

    /**
     * Only stores the eight Providers; none is called here, so constructing the factory creates no
     * dependency.
     */
    public GamNativeAdContainerViewFactory_Factory(Provider<AdSizeProvider> validAdSizeProvider,
                                                   Provider<AppSession> applicationManagerProvider,
                                                   Provider<AdvertisingIdStore> advertisingIdHelperProvider,
                                                   Provider<AdvertisingState> dataManagerProvider,
                                                   Provider<PageAdListener> debugLoggerProvider,
                                                   Provider<ConfigInitializer> trackingIdManagerProvider,
                                                   Provider<MediaController> pelneFenStorageProvider,
                                                   Provider<SharedPreferenceStore> dataStorageProvider) {
        this.validAdSizeProvider = validAdSizeProvider;
        this.applicationManagerProvider = applicationManagerProvider;
        this.advertisingIdHelperProvider = advertisingIdHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.debugLoggerProvider = debugLoggerProvider;
        this.trackingIdManagerProvider = trackingIdManagerProvider;
        this.pelneFenStorageProvider = pelneFenStorageProvider;
        this.dataStorageProvider = dataStorageProvider;
    }

    @Override
    public GamNativeAdContainerViewFactory get() {
        // Java evaluates these arguments left to right, so the Providers are asked in field order,
        // from the AdSizeProvider to the SharedPreferenceStore. A Provider that throws stops the
        // ones after it from being called.
        return newInstance(validAdSizeProvider.get(), applicationManagerProvider.get(), advertisingIdHelperProvider.get(), dataManagerProvider.get(), debugLoggerProvider.get(), trackingIdManagerProvider.get(), pelneFenStorageProvider.get(), dataStorageProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; it takes the Providers in the same order.
     */
    public static GamNativeAdContainerViewFactory_Factory create(
            Provider<AdSizeProvider> validAdSizeProvider,
            Provider<AppSession> applicationManagerProvider,
            Provider<AdvertisingIdStore> advertisingIdHelperProvider,
            Provider<AdvertisingState> dataManagerProvider,
            Provider<PageAdListener> debugLoggerProvider,
            Provider<ConfigInitializer> trackingIdManagerProvider,
            Provider<MediaController> pelneFenStorageProvider,
            Provider<SharedPreferenceStore> dataStorageProvider) {
        return new GamNativeAdContainerViewFactory_Factory(validAdSizeProvider, applicationManagerProvider, advertisingIdHelperProvider, dataManagerProvider, debugLoggerProvider, trackingIdManagerProvider, pelneFenStorageProvider, dataStorageProvider);
    }

    /**
     * Unlike get(), this takes already-resolved objects, so the caller must supply them in
     * constructor order; no null check is made on them here.
     */
    public static GamNativeAdContainerViewFactory newInstance(AdSizeProvider validAdSizeProvider,
                                                              AppSession applicationManagerProvider, AdvertisingIdStore advertisingIdHelperProvider,
                                                              AdvertisingState dataManagerProvider, PageAdListener debugLoggerProvider,
                                                              ConfigInitializer trackingIdManagerProvider, MediaController pelneFenStorageProvider,
                                                              SharedPreferenceStore dataStorageProvider) {
        // A fresh GamNativeAdContainerViewFactory is made on every call; nothing here keeps or
        // reuses a previous one.
        return new GamNativeAdContainerViewFactory(validAdSizeProvider, applicationManagerProvider, advertisingIdHelperProvider, dataManagerProvider, debugLoggerProvider, trackingIdManagerProvider, pelneFenStorageProvider, dataStorageProvider);
    }
}
