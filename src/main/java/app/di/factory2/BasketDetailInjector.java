package app.di.factory2;

import app.content.mapper.ContentMapper;
import app.sport.favorite.presenter.EmptyFavoritePresenter;
import app.favorites.back.ContactInfoFragment;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

/**
 * Fills a ContactInfoFragment, whose presenter is a fixed EmptyFavoritePresenter with no
 * dependencies.
 */
public final class BasketDetailInjector implements AndroidInjector<ContactInfoFragment> {
    public final AppComponent component;

    public BasketDetailInjector(AppComponent appComponent, ContactInfoFragment contactInfoFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(ContactInfoFragment contactInfoFragment) {
        ContactInfoFragment contactInfoFragment2 = contactInfoFragment;
        // Only checks that the module holder is present before building; its content is not used
        // for the presenter.
        Objects.requireNonNull(this.component.dispatcherConfig);
        contactInfoFragment2.presenter = new EmptyFavoritePresenter();
        contactInfoFragment2.analyticsLogger = this.component.adsRequestProvider.get();
        contactInfoFragment2.analytics = this.component.analyticsProvider.get();
        contactInfoFragment2.clock = this.component.clockProvider2.get();
        contactInfoFragment2.adRequest = this.component.adRequestProvider.get();
        contactInfoFragment2.tooltipHelper = this.component.resourceProvider.get();
        // Builds the store from the same dispatcherConfig that was just checked for null.
        contactInfoFragment2.store = ContentMapper.createStore(this.component.dispatcherConfig);
        // These two results are discarded; the calls matter only for any side effect they have in
        // the component.
        this.component.newsProvider2.get();
        this.component.createMediaController();
        contactInfoFragment2.appSettings = this.component.appSettingsProvider.get();
        contactInfoFragment2.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        contactInfoFragment2.adLoader = this.component.adLoaderProvider.get();
        // Filled from the same provider as analytics, so the two fields share an instance only if
        // it is scoped.
        contactInfoFragment2.favoritesAnalytics = this.component.analyticsProvider.get();
    }
}
