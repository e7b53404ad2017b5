/*
 * Fills the basketball team matches fragment. It sets a presenter backed by a match favourites
 * repository, the shared base-ads fields, a favourites manager, a team tracker, and a title
 * delegate holder for the list's header rows, reading all of them from the stored component on
 * each inject.
 */
package app.di.factory2;

import app.analytics.team.TeamTrackerImpl;
import app.di.AppComponent;
import app.presentation.titlerow.click.TitleRowFactory;
import app.settings.di.LocalizedTextFormatter;
import basketball.team.matches.TeamMatchesFragment;
import basketball.team.matches.TeamMatchesPresenter;
import basketball.team.matches.TitleDelegateHolder;
import dagger.android.AndroidInjector;
import favorites.basket.storage.MatchFavoritesRepository;
import h.n.navigation.adapter.action.TitleDelegate;

/**
 * Injects the matches tab of the basketball team page: a presenter over the basketball match
 * favourites, the base screen fields, the trackers and the title delegate of its list.
 */
public final class TeamMatchesFragmentInjector implements AndroidInjector<TeamMatchesFragment> {
    public final AppComponent component;

    public TeamMatchesFragmentInjector(AppComponent component, TeamMatchesFragment fragment) {
        this.component = component;
    }

    @Override
    public void inject(TeamMatchesFragment fragment) {
        // The repository combines the custom info updater with the basketball match favourites
        // provider and is the presenter's only constructor argument.
        fragment.presenter = new TeamMatchesPresenter(new MatchFavoritesRepository(component.customInfoUpdaterProvider.get(),
                component.basketMatchFavoritesProvider.get()));
        ScreenFieldsInjector.injectBaseAdsFragment(component, fragment);
        // favouritesManager is filled from eventTrackerProvider.
        fragment.favouritesManager = component.eventTrackerProvider.get();
        fragment.matchTracker = new TeamTrackerImpl(component.analyticsMediatorProvider.get());
        // The title rows use a TitleRowFactory over a LocalizedTextFormatter built from app
        // settings.
        fragment.matchesListener = new TitleDelegateHolder(new TitleDelegate(
                new TitleRowFactory(new LocalizedTextFormatter(component.appSettingsProvider.get()))));
    }
}
