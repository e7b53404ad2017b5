package app.di.factory2;

import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;

import java.util.Objects;

import app.modules.provider.ResponseConverter;
import app.datetime.AgeFormatter;
import app.basketball.player.profile.BasketPlayerUtilsHolder;
import app.basketball.player.profile.PlayerProfileFragment;
import app.basketball.player.profile.PlayerProfilePresenter;
import dagger.android.AndroidInjector;

/**
 * Fills a PlayerProfileFragment; the fragment passed to the constructor is ignored and only the
 * target given to inject is used.
 */
public final class MatchDetailMembersInjector3 implements AndroidInjector {
    public final AppComponent component;

    public MatchDetailMembersInjector3(AppComponent component, PlayerProfileFragment playerProfileFragment) {
        this.component = component;
    }

    @Override
    public void inject(Object target) {
        PlayerProfileFragment playerProfileFragment = (PlayerProfileFragment) target;
        ActivityModule module1 = this.component.dispatcherConfig;
        // The module is only checked for null here; the presenter below is built without it.
        Objects.requireNonNull(module1);
        playerProfileFragment.presenter = new PlayerProfilePresenter();
        playerProfileFragment.adsRequest = this.component.adsRequestProvider.get();
        playerProfileFragment.analytics = this.component.analyticsProvider.get();
        playerProfileFragment.adRequest = this.component.adRequestProvider.get();
        playerProfileFragment.clock = this.component.clockProvider.get();
        playerProfileFragment.mediaController = this.component.createMediaController();
        playerProfileFragment.favoriteTeamsStore = this.component.newsProvider.get();
        playerProfileFragment.appSettings = this.component.appSettingsProvider.get();
        playerProfileFragment.adsNetwork = this.component.createAdsNetwork();
        playerProfileFragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory
                .providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        playerProfileFragment.sessionManager = this.component.sessionManager();
        playerProfileFragment.primaryAdFormat = this.component.adFormatProvider.get();
        playerProfileFragment.secondaryAdFormat = this.component.adFormatProvider.get();
        playerProfileFragment.tertiaryAdFormat = this.component.adFormatProvider.get();
        playerProfileFragment.playerProfile = this.component.playerProfileProvider.get();
        // A new ResponseConverter and AgeFormatter are built per injection, while settings and
        // context come from the component's providers.
        playerProfileFragment.playerUtilsHolder = new BasketPlayerUtilsHolder(new AgeFormatter(this.component.appSettingsProvider.get(), new ResponseConverter(),
                this.component.contextProvider.get()));
    }
}
