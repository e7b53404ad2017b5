/*
 * Fetches search results for the fragment's query, turns them into team rows that carry favourite
 * state, and toggles a team's favourite status. loadTeams sends language, country and searchQuery,
 * which the fragment sets beforehand. ExploreMapper caches the response in content and maps it;
 * then onTeamsLoaded pushes the rows to the view, or ErrorConsumer reports a failure. addTeam
 * remaps the cached content so row marks follow the change, and pause and resume stop or restart
 * loading.
 */
package app.tutorial.searchteam;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;

import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.datetime.InputUtils;
import app.explore.repo.request.ExploreSearchRequest;
import explore.search.ExploreSearchView;
import app.favorite.team.CompositeFavoriteStore;
import app.rx.RetryExtensionsKt;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;
import java.util.List;

public class TeamSearchPresenter extends BasePresenter<ExploreSearchView> {

    public final CompositeFavoriteStore followHelper;
    public final LocaleProvider localeProvider;
    public final ExploreSearchRequest repository;
    /**
     * Holds the last response, written by ExploreMapper; while it is still null, mapTeams yields
     * an empty list.
     */
    public ExploreContent content;
    public io.reactivex.disposables.Disposable disposable;
    public String country;
    public String language;
    /**
     * Set once rows reach a view; resume checks it to choose between a redraw and a new fetch.
     */
    public boolean loaded = false;
    public String searchQuery;
    public final ObservablePair schedulers;

    public TeamSearchPresenter(ObservablePair schedulers, final LocaleProvider localeProvider, CompositeFavoriteStore followHelper, ExploreSearchRequest repository) {
        this.schedulers = schedulers;
        this.localeProvider = localeProvider;
        this.followHelper = followHelper;
        this.repository = repository;
    }

    /**
     * Toggles the favourite and then always remaps and re-shows the cached rows, even when the id
     * is empty and nothing changed.
     */
    public void addTeam(TeamContent team) {
        if (InputUtils.isNotEmptyString(team.id)) {
            if (followHelper.isTeamFavorite(team.id)) {
                followHelper.removeTeam(team.name, team.id, team.logo);
                view.showTeamRemoved();
            } else if (followHelper.addTeam(team.name, team.id, team.logo, "Explore")) {
                view.showTeamAdded(team.id, team.name, team.logo);
            } else {
                view.showMaxFavoritesError();
            }
        }
        onTeamsLoaded(mapTeams(content));
    }

    public void loadTeams() {
        // The mapping step comes before observeOn, so content is written before results switch to
        // the second scheduler; errors go to ErrorConsumer, and completion and subscription use
        // empty handlers.
        disposable = ((io.reactivex.Observable<List<ViewMarker>>) RetryExtensionsKt.withTimeout(
                3,
                5,
                repository.withQuery(
                        language,
                        country,
                        searchQuery
                )
                        .execute()
                        .map(new ExploreMapper(this))
                        .subscribeOn(schedulers.firstObservable())
                        .observeOn(schedulers.secondObservable())))
                    .subscribe(this::onTeamsLoaded, new ErrorConsumer(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    /**
     * With no view, the rows are dropped and loaded stays false, so the next resume fetches again.
     */
    public final void onTeamsLoaded(List<ViewMarker> teams) {
        if (hasView()) {
            view.showItems(teams);
            view.hideError();
            view.showLoading();
            view.hideLoading();
            loaded = true;
        }
    }

    public final List<ViewMarker> mapTeams(ExploreContent content) {
        List<ViewMarker> items = new ArrayList<>();
        if (content != null
                && content.teams != null
                && content.teams.size() > 0) {
            boolean firstDone = false;
            for (TeamContent teamContent : content.teams) {
                // Only the first row gets true as its third argument; three teams give true,
                // false, false.
                items.add(new ExploreTeamRow(teamContent, followHelper.isTeamFavorite(teamContent.id), !firstDone));
                firstDone = true;
            }
        }
        return items;
    }

    @Override
    public void pause() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void resume() {
        // A loaded screen only redraws its rows (showLoading), so favourites changed elsewhere
        // show up; otherwise the request starts again.
        if (hasView()) {
            if (loaded) {
                view.showLoading();
            } else {
                loadTeams();
            }
        }
    }
}
