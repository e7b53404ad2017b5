/*
 * Fills a MatchLineupsFragment's presenter, ad fields, analytics logger and content converter from
 * the AppComponent's providers each time inject runs; the fragment given to the constructor is not
 * stored.
 */
package app.di.factory2;

import app.di.AppComponent;
import app.match.paper.content.MatchInfoConverter;

import app.lineup.presentation.LineupsPresenter;
import app.lineup.presentation.MatchLineupsFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the lineups screen; the presenter is built around the lineups source resolved now.
 */
public final class MatchLineupsFragmentInjector implements AndroidInjector<MatchLineupsFragment> {
    public final AppComponent component;

    public MatchLineupsFragmentInjector(AppComponent component, MatchLineupsFragment screen) {
        this.component = component;
    }

    @Override
    public void inject(MatchLineupsFragment screen) {
        // matchTabAdsProvider is queried on every inject, so each call builds a new presenter
        // around whatever that provider returns at that moment.
        screen.presenter = new LineupsPresenter(component.matchTabAdsProvider.get());
        ScreenFieldsInjector.injectBaseAdsFragment(component, screen);
        screen.matchAnalyticsLogger = component.matchLoggerProvider.get();
        screen.matchContentConverter = new MatchInfoConverter();
    }
}
