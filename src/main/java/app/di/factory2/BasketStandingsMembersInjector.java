package app.di.factory2;

import basketball.team.table.TableFragment;
import basketball.team.table.TableGroupDelegateHolder;
import basketball.team.table.TablePresenter;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import java.util.Objects;
import dagger.android.AndroidInjector;

/**
 * Injects a basketball TableFragment with a new presenter, the shared ad and analytics fields, and
 * a table delegate holder.
 */
public final class BasketStandingsMembersInjector implements AndroidInjector<TableFragment> {
    public final AppComponent component;


    private void inject2(TableFragment tableFragment) {
        // Fails fast on a null dispatcher config even though TablePresenter takes no arguments.
        Objects.requireNonNull(this.component.dispatcherConfig);
        tableFragment.presenter = new TablePresenter();
        tableFragment.analytics = this.component.adsRequestProvider.get();
        tableFragment.remoteConfig = this.component.analyticsProvider.get();
        tableFragment.pageState = this.component.adRequestProvider.get();
        tableFragment.adDisplayOptions = this.component.clockProvider2.get();
        tableFragment.bettingConfig = this.component.createMediaController();
        tableFragment.favoritesStore = this.component.newsProvider2.get();
        tableFragment.eventLogger = this.component.appSettingsProvider.get();
        tableFragment.trackingQueue = this.component.createAdsSettings();
        // The ads network provider is rebuilt through the static configuration factory on every
        // injection.
        tableFragment.adUnitResolver = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(this.component.adsConfigurationModule);
        tableFragment.daznAvailability = this.component.sessionManager();
        // All three ad fields read adFormatProvider; instance sharing depends on its scoping.
        tableFragment.adVisibility = this.component.adFormatProvider.get();
        tableFragment.adSlotChecker = this.component.adFormatProvider.get();
        tableFragment.adSlotRules = this.component.adFormatProvider.get();
        tableFragment.eventTracker = this.component.decoderProvider.get();
        // The listener wraps the render row from the component's static helper in a new
        // TableGroupDelegateHolder for each injection.
        tableFragment.listener = new TableGroupDelegateHolder(AppComponent.computeRenderEngineRow2(this.component));
    }

    public BasketStandingsMembersInjector(AppComponent appComponent, TableFragment tableFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(TableFragment tableFragment) {
        inject2(tableFragment);
    }
}
