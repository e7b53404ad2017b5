/*
 * Injects a team MatchesFragment. The presenter is built from the context and the favourite store,
 * followed by the shared ad fields, the event tracker, a team tracker and the header dependencies.
 * The context and store are fetched once and checked with the Kotlin intrinsics, so a missing
 * value fails under a named parameter before the presenter is built.
 */
package app.di.factory2;

import android.content.Context;
import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.favorite.team.CompositeFavoriteStore;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.LocalizedTextFormatter;
import app.team.matches.MatchesFragment;
import app.team.matches.MatchesPresenter;
import app.team.matches.TeamHeaderDependencies;
import h.n.navigation.adapter.action.TitleDelegate;

/**
 * Fills the injectable fields of a MatchesFragment, building its presenter from the app context
 * and the favourite store.
 */
public final class FootballTeamMatchesFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FootballTeamMatchesFragmentInjector(AppComponent component, MatchesFragment instance) {
        this.component = component;
    }

    @Override
    public void inject(Object o) {
        MatchesFragment instance = (MatchesFragment) o;
        Context context = component.contextProvider.get();
        CompositeFavoriteStore favoriteStore = component.compositeFavoriteStoreProvider.get();
        // Each check throws if its provider returned null, and the error names the label given
        // here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(favoriteStore, "footballFavoriteManagerHelper");
        instance.presenter = new MatchesPresenter(context, favoriteStore);
        ScreenFieldsInjector.injectBaseAdsFragment(component, instance);
        instance.tracker = component.eventTrackerProvider.get();
        instance.analytics = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
        // Settings feed LocalizedTextFormatter, then TitleRowFactory, wrapped by TitleDelegate;
        // the header dependencies take that delegate together with the error reporter.
        TitleDelegate titleDelegate = new TitleDelegate(new TitleRowFactory(new LocalizedTextFormatter(component.appSettingsProvider.get())));
        instance.config = new TeamHeaderDependencies(titleDelegate, component.errorReporterProvider.get());
    }
}
