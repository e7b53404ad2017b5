package app.di.factory2;

import app.datetime.AgeFormatter;
import app.modules.provider.ResponseConverter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import player.profile.PlayerProfileFragment;
import player.profile.PlayerProfilePresenter;
import player.profile.PlayerUtilsHolder;

import java.util.Objects;

/**
 * Fills the injectable fields of a PlayerProfileFragment from the shared component; the instance
 * passed to the constructor is not kept.
 */
public final class FeatureMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FeatureMembersInjector(AppComponent component, PlayerProfileFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        PlayerProfileFragment instance = (PlayerProfileFragment) o;
        // The dispatcher config is only null-checked here; the presenter below is built without
        // it, but injection still fails fast if it is missing.
        ActivityModule playerModule = component.dispatcherConfig;
        Objects.requireNonNull(playerModule);
        instance.presenter = new PlayerProfilePresenter();
        instance.adsRequest = component.adsRequestProvider.get();
        instance.analytics = component.analyticsProvider.get();
        instance.adRequest = component.adRequestProvider.get();
        instance.clock = component.clockProvider2.get();
        instance.mediaController = component.createMediaController();
        instance.newsProvider = component.newsProvider2.get();
        instance.appSettings = component.appSettingsProvider.get();
        instance.trackingQueue = component.createTrackingQueue();
        // The ads network comes from a static factory call on the configuration module on every
        // injection, not from a cached provider.
        instance.adsNetwork = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        instance.session = component.sessionManager();
        // Three separate get calls fill the three ad format fields, so whether they share one
        // object depends on the provider's scoping.
        instance.adFormat = component.adFormatProvider.get();
        instance.adFormat2 = component.adFormatProvider.get();
        instance.adFormat3 = component.adFormatProvider.get();
        instance.adSlot = component.adSlotProvider.get();
        ResponseConverter responseConverter = new ResponseConverter();
        // The age formatter reads settings again and gets a fresh ResponseConverter, so it has no
        // tie to the converter of any other screen.
        AgeFormatter ageFormatter = new AgeFormatter(component.appSettingsProvider.get(), responseConverter, component.contextProvider.get());
        instance.playerUtils = new PlayerUtilsHolder(ageFormatter);
    }
}
