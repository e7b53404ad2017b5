/*
 * Fills the injected fields of a BasketOddsFragment in a fixed order. It builds the
 * BettingFormDelegate presenter from a betting partner source and a page listener, then lets
 * ScreenFieldsInjector set the shared ad fields. It then assigns the betting partners, the match
 * logger and a new MatchToEventMapper. Every dependency comes from providers on the stored
 * AppComponent.
 */
package app.di.factory2;

import app.analytics.fanout.PageListener;
import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import h.n.i.a2.betting.BettingPartnerSource;
import app.basketball.odds.paper.BasketOddsFragment;
import app.basketball.odds.paper.BettingFormDelegate;
import dagger.android.AndroidInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills a BasketOddsFragment, building its presenter from the component's betting helper and page
 * listener.
 */
public final class BasketOddsFragmentInjector implements AndroidInjector<BasketOddsFragment> {
    /**
     * Source of every provider used in inject; the fragment passed to the constructor is not kept.
     */
    public final AppComponent component;

    public BasketOddsFragmentInjector(AppComponent appComponent, BasketOddsFragment basketOddsFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(BasketOddsFragment basketOddsFragment) {
        BasketOddsFragment basketOddsFragment2 = basketOddsFragment;
        AppComponent appComponent = this.component;
        // The helper is fetched before the checks so the presenter gets the same values that were
        // validated.
        BettingPartnerSource bettingPartners = appComponent.bettingPartnersProvider.get();
        PageListener pageListener = this.component.pageListenerProvider.get();
        // Kotlin null checks; the labels are the presenter's parameter names and appear in the
        // message if one is null.
        Intrinsics.checkNotNullParameter(bettingPartners, "bettingHelper");
        Intrinsics.checkNotNullParameter(pageListener, "analyticsLogger");
        // Built from the two checked values, so a null from either provider throws before any
        // field of the fragment is changed.
        basketOddsFragment2.presenter = new BettingFormDelegate(bettingPartners, pageListener);
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, basketOddsFragment2);
        // This is a second get on the same provider, so it is the same object as the presenter's
        // only if the provider hands out a shared instance.
        basketOddsFragment2.bettingPartners = this.component.bettingPartnersProvider.get();
        basketOddsFragment2.trackingReporter = this.component.matchLoggerProvider.get();
        // A new mapper for each injection; it takes no dependencies.
        basketOddsFragment2.matchContentMapper = new MatchToEventMapper();
    }
}
