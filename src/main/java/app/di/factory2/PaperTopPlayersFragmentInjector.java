/*
 * When inject is called, fills a PaperTopPlayersFragment with a new AdsBettingPresenter from the
 * ads provider, the shared base-ads fields, a logger and a new MatchInfoConverter. Only the
 * component is kept, and the fragment arrives through inject.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import app.betting.ads.AdsBettingPresenter;
import app.betting.ads.PaperTopPlayersFragment;

/**
 * Fills a PaperTopPlayersFragment with a router-backed betting presenter plus the shared screen
 * fields.
 */
public final class PaperTopPlayersFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public PaperTopPlayersFragmentInjector(AppComponent component, PaperTopPlayersFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        // Passing anything other than a PaperTopPlayersFragment throws ClassCastException here,
        // before any field is set.
        PaperTopPlayersFragment instance = (PaperTopPlayersFragment) o;
        instance.presenter = new AdsBettingPresenter(component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
        instance.analytics6 = component.matchLoggerProvider.get();
        instance.matchContentMapper = new MatchInfoConverter();
    }
}
