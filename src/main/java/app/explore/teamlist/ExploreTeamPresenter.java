/*
 * Loads the team list for one competition area and turns it into rows for ExploreTeamView. The
 * fragment sets the area, the competition id and the sport flags. resume then fetches through one
 * of four requests, chosen by sport and by whether the competition id is empty; once rows have
 * been shown, it rebuilds them from the cached lists instead. Each mapper stores its raw list on
 * the presenter before building rows, and displayRows pushes those rows to the view. pause
 * disposes the running subscription.
 */
package app.explore.teamlist;

import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreTeamRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow;

import app.api.reactive.ObservablePair;
import app.content.request.TeamContentRequest;
import app.content.request.TeamListContentRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.explore.repo.basket.BasketTeamListRequest;
import app.explore.repo.basket.BasketTeamStageListRequest;
import h.n.i.a2.favorites.api.TeamFavorites;
import app.favorite.team.CompositeFavoriteStore;
import app.helpers.StringHelpers;
import app.locale.LocaleProvider;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class ExploreTeamPresenter extends BasePresenter<ExploreTeamView> {
    /**
     * Answers whether a basketball team id is a favourite, for basketTeamRows.
     */
    public final TeamFavorites basketImageResolver;

    public final TeamListContentRequest footballTeamsUseCase;
    public final BasketTeamStageListRequest footballRefreshUseCase;
    public Disposable disposable;

    /**
     * Answers whether a football team id is a favourite, for footballTeamRows.
     */
    public final CompositeFavoriteStore footballImageResolver; // Teams

    public final TeamContentRequest basketTeamsUseCase;
    public final BasketTeamListRequest basketRefreshUseCase;
    /**
     * Supplies the two schedulers used to subscribe and to observe in loadTeams.
     */
    public final ObservablePair resourceProvider;
    /**
     * Set only by displayRows; once true, resume re-renders the cached lists instead of fetching.
     */
    public boolean teamsLoaded = false;
    public String countryCode;
    /**
     * Locale values read once in the constructor and copied into every request.
     */
    public String language;

    /**
     * Raw lists stored by the mappers and reused by renderTeams.
     */
    public List<TeamContent> footballTeams = new ArrayList<>();
    public List<BasketTeamContent> basketTeams = new ArrayList<>();
    /**
     * Both hold the area uuid set by the fragment; areaName is read in the football branch of
     * loadTeams, and areaCode in the basketball branch.
     */
    public String areaName;
    public String areaCode;
    public boolean isBasketball;
    /**
     * True when the competition id is empty; it selects the request in loadTeams and the stage
     * flag in renderTeams.
     */
    public boolean competitionIdEmpty;
    public String competitionId;

    public ExploreTeamPresenter(ObservablePair resourceProvider,
                                LocaleProvider localeProvider,
                                CompositeFavoriteStore footballImageResolver,
                                TeamFavorites basketImageResolver,
                                TeamListContentRequest footballTeamsUseCase,
                                BasketTeamStageListRequest footballRefreshUseCase,
                                TeamContentRequest basketTeamsUseCase,
                                BasketTeamListRequest basketRefreshUseCase) {
        this.resourceProvider = resourceProvider;
        this.footballImageResolver = footballImageResolver;
        this.basketImageResolver = basketImageResolver;
        this.footballTeamsUseCase = footballTeamsUseCase;
        this.footballRefreshUseCase = footballRefreshUseCase;
        this.basketTeamsUseCase = basketTeamsUseCase;
        this.basketRefreshUseCase = basketRefreshUseCase;

        language = localeProvider.getLanguage();
        countryCode = localeProvider.getCountry2();
    }

    /**
     * Builds one row per team with its favourite state, marking only the first row as first, then
     * appends a SpaceShadowRow. For example, three teams give four rows, and an empty list gives
     * just the spacer.
     */
    public final List<ViewMarker> basketTeamRows(List<BasketTeamContent> teamList, boolean showStage) {
        boolean isFirst = true;
        List<ViewMarker> result = new ArrayList<>();
        for (BasketTeamContent team : teamList) {
            result.add(new ExploreTeamRow(team, basketImageResolver.isTeamFavorite(team.id), showStage, isFirst));
            isFirst = false;
        }
        result.add(new SpaceShadowRow());
        return result;
    }

    /**
     * Football counterpart of basketTeamRows, with the same first-row flag and trailing spacer.
     */
    public final List<ViewMarker> footballTeamRows(List<TeamContent> teamList, boolean showStage) {
        boolean isFirst = true;
        List<ViewMarker> result = new ArrayList<>();
        for (TeamContent team : teamList) {
            result.add(new ExploreTeamRow(team, footballImageResolver.isTeamFavorite(team.id),
                    showStage, isFirst));
            isFirst = false;
        }
        result.add(new SpaceShadowRow());
        return result;
    }


    /**
     * Rebuilds rows from the cached lists without a network call, preferring football; when both
     * lists are null or empty, nothing is shown.
     */
    public final void renderTeams() {
        if (footballTeams != null && footballTeams.size() > 0) {
            // Passing competitionIdEmpty as the stage flag matches what the mappers used: false
            // when an id was given, true when not.
            displayRows(footballTeamRows(footballTeams, competitionIdEmpty));
        } else {
            if (basketTeams != null && basketTeams.size() > 0) {
                displayRows(basketTeamRows(basketTeams, competitionIdEmpty));
            }
        }
    }

    public void loadTeams() {

        final Observable<List<ViewMarker>> observable;
        // There are four cases. Basketball with an id uses the stage-list request and
        // BasketPageMapper; basketball without an id uses BasketTeamListRequest and
        // BasketRefreshMapper. Football with an id uses TeamListContentRequest and
        // FootballPageMapper; football without an id uses TeamContentRequest and
        // FootballRefreshMapper.
        if (isBasketball) {
            if (!competitionIdEmpty) {
                // Request fields are filled from the locale values, the area uuid and, when an id
                // is present, the competition id.
                footballRefreshUseCase.sportId = language;
                footballRefreshUseCase.countryId = countryCode;
                footballRefreshUseCase.seasonId = areaCode;
                footballRefreshUseCase.stageId = competitionId;
                observable = footballRefreshUseCase.execute().map(new BasketPageMapper(this));
            } else {

                basketRefreshUseCase.sportId = language;
                basketRefreshUseCase.countryId = countryCode;
                basketRefreshUseCase.seasonId = areaCode;
                observable = basketRefreshUseCase.execute().map(new BasketRefreshMapper(this));
            }
        } else {
            if (!competitionIdEmpty) {

                footballTeamsUseCase.language = language;
                footballTeamsUseCase.country = countryCode;
                footballTeamsUseCase.areaId = areaName;
                footballTeamsUseCase.competitionId = competitionId;
                observable = footballTeamsUseCase.execute().map(new FootballPageMapper(this));
            } else {

                basketTeamsUseCase.language = language;
                basketTeamsUseCase.country = countryCode;
                basketTeamsUseCase.areaId = areaName;
                observable = basketTeamsUseCase.execute().map(new FootballRefreshMapper(this));
            }
        }
        // The chain runs on resourceProvider's first scheduler, delivers on its second, and is
        // wrapped by withTimeout with the arguments 3 and 5. Rows go to displayRows and any error
        // goes to TeamsErrorConsumer, while completion and subscription use empty handlers.
        disposable = app.rx.RetryExtensionsKt.withTimeout(3,
                5,
                observable.subscribeOn(resourceProvider.firstObservable())
                        .observeOn(resourceProvider.secondObservable()))
                .subscribe(this::displayRows, new TeamsErrorConsumer(this),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }


    /**
     * Does nothing without a view, which leaves teamsLoaded unchanged, so an earlier false still
     * makes the next resume fetch again. Otherwise it shows the rows, hides the error card,
     * refreshes the adapter through showLoading and hides the spinner, in that order.
     */
    public final void displayRows(List<ViewMarker> displayableItems) {
        if (hasView()) {
            view.showItems(displayableItems);
            view.hideError();
            view.showLoading();
            view.hideLoading();
            teamsLoaded = true;
        }
    }

    @Override
    public void pause() {
        // Disposing stops an in-flight load before it reaches displayRows, so teamsLoaded is not
        // set by that load.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void resume() {
        // With no view attached, resume neither fetches nor renders.
        if (hasView()) {
            if (teamsLoaded) {
                renderTeams();
            } else {
                loadTeams();
            }
        }
    }
}
