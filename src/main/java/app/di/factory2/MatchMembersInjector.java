package app.di.factory2;

import app.ads.AdRowMapper;
import app.analytics.fanout.PageListener;
import app.betting.helper.BettingHelper;
import app.betting.rows.BaseBettingRowsBuilder;
import app.betting.rows.BettingFragment;
import app.betting.rows.PartnerBettingRowsBuilder;
import app.config3.ConfigHolder;
import com.nornera.dependency.ads.composition.GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory;
import dagger.android.AndroidInjector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Injects BettingFragment; the rows builder depends on how many betting partners the config lists.
 */
public final class MatchMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public MatchMembersInjector(AppComponent component, BettingFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        BettingFragment fragment = (BettingFragment) o;
        BettingHelper bettingHelper = component.createMediaController();
        PageListener analyticsLogger = component.adsRequestProvider.get();
        ConfigHolder configHelper = component.analyticsProvider.get();
        AdRowMapper adsWrapper = component.routerProvider.get();
        component.dispatcherConfig.getClass();
        // All inputs are checked before the config is read, so a null helper fails before
        // getConfig is called.
        Intrinsics.checkNotNullParameter(bettingHelper, "bettingHelper");
        Intrinsics.checkNotNullParameter(analyticsLogger, "analyticsLogger");
        Intrinsics.checkNotNullParameter(configHelper, "configHelper");
        Intrinsics.checkNotNullParameter(adsWrapper, "adsWrapper");
        List bettingPartnerList = configHelper.getConfig().bettingPartnerList;
        // A null partner list is treated as empty, so isEmpty and size are never called on null.
        List list = kotlin.collections.EmptyList.INSTANCE;
        if (bettingPartnerList != null) {
            list = bettingPartnerList;
        }
        // exactly one betting partner uses the three-argument rows builder
        fragment.rowsBuilder = !list.isEmpty() && list.size() == 1 ? new BaseBettingRowsBuilder(bettingHelper, analyticsLogger, adsWrapper) : new PartnerBettingRowsBuilder(bettingHelper, analyticsLogger, adsWrapper, configHelper);
        fragment.adsRequestProvider = component.adsRequestProvider.get();
        fragment.analyticsProvider = component.analyticsProvider.get();
        fragment.adRequestProvider = component.adRequestProvider.get();
        fragment.clockProvider2 = component.clockProvider2.get();
        fragment.mediaController = component.createMediaController();
        fragment.favoritesStore = component.newsProvider2.get();
        fragment.appSettingsProvider = component.appSettingsProvider.get();
        fragment.sessionManager = component.sessionManager();
        fragment.adsNetworkProvider = GMAAdsConfigurationModule_ProvidesAdsNetworkProvider$dependency_ads_releaseFactory.providesAdsNetworkProvider$dependency_ads_release(component.adsConfigurationModule);
        fragment.tracker = component.createTracker();
        fragment.adFormatProvider = component.adFormatProvider.get();
        fragment.adFormatProvider2 = component.adFormatProvider.get();
        fragment.adFormatProvider3 = component.adFormatProvider.get();
        // This is a separate createMediaController call from mediaController and from
        // bettingHelper.
        fragment.mediaController2 = component.createMediaController();
        fragment.groupSetProvider = component.groupSetProvider.get();
        fragment.matchMapper = component.chipProvider2.get();
    }
}
