/*
 * Dagger members injector for BasketHeadToHeadFragment. inject writes the presenter first, then
 * the shared ad fields through ScreenFieldsInjector, then the tracker, the content mapper and
 * adHelper. Only the tracker comes from an AppComponent provider; the other objects are built
 * directly, so each injection gets its own.
 */
package app.di.factory2;

import app.basketball.match.headtohead.BasketHeadToHeadFragment;
import app.basketball.match.headtohead.BasketHeadToHeadPresenter;
import app.basketball.odds.MatchToEventMapper;
import app.di.AppComponent;
import app.matchdetail.nav.DefaultFragmentFactory;
import navigation.team.TeamFragmentNavigator;
import dagger.android.AndroidInjector;

/**
 * Fills the dependencies of a BasketHeadToHeadFragment; the fragment passed to the constructor is
 * not stored, only the one handed to inject is used.
 */
public final class BasketHeadToHeadFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BasketHeadToHeadFragmentInjector(AppComponent appComponent, BasketHeadToHeadFragment basketHeadToHeadFragment) {
        this.component = appComponent;
    }

    @Override
    public void inject(Object obj) {
        // The cast throws ClassCastException if anything other than a BasketHeadToHeadFragment is
        // injected.
        BasketHeadToHeadFragment basketHeadToHeadFragment = (BasketHeadToHeadFragment) obj;
        // A new presenter is created on every inject, so reinjecting a fragment replaces its
        // presenter.
        basketHeadToHeadFragment.presenter = new BasketHeadToHeadPresenter();
        ScreenFieldsInjector.injectBaseAdsFragment(this.component, basketHeadToHeadFragment);
        // The component's match logger, resolved at injection time rather than when the injector
        // is built.
        basketHeadToHeadFragment.tracker = this.component.matchLoggerProvider.get();
        // A new mapper for each injection, not one shared across fragments.
        basketHeadToHeadFragment.contentMapper = new MatchToEventMapper();
        basketHeadToHeadFragment.adHelper = new TeamFragmentNavigator(new DefaultFragmentFactory());
    }
}
