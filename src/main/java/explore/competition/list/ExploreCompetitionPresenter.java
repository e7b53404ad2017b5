/*
 * Loads the competitions of one area, for football or basketball, and turns them into list rows
 * for the view. configure stores the area, the locale codes and the two mode flags. resume then
 * either redraws rows cached from an earlier load or calls fetchCompetitions. There, the request
 * result is mapped to rows by BasketRowsFunction or FootballRowsFunction and delivered to
 * showRows, and failures go to ErrorConsumer. pause disposes the running subscription, and the
 * stored lists, hasLoaded and the disposable are the state these calls share.
 */
package explore.competition.list;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.SpaceShadowRow;

import h.n.i.a2.favorites.api.CompetitionFavorites;
import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.explore.repo.basket.BasketCompetitionListRequest;
import app.content.request.CompetitionContentRequest;
import app.api.reactive.ObservablePair;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;
import app.helpers.StringHelpers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class ExploreCompetitionPresenter extends BasePresenter<ExploreCompetitionView> {
    public String languageCode;
    public String regionCode;
    public AreaContent area;
    public boolean withMoreRow;
    public boolean isBasketball;
    /**
     * Set only by showRows, once rows reach an attached view. resume uses it to choose between
     * redrawing cached rows and fetching.
     */
    public boolean hasLoaded = false;

    /**
     * Filled by the row-mapping functions with the latest fetched list, even when no view is
     * attached. renderCachedRows rebuilds the rows from these lists.
     */
    public List<CompetitionContent> footballCompetitions = new ArrayList<>();
    public List<BasketCompetitionContent> basketCompetitions = new ArrayList<>();

    // Disposable
    public Disposable disposable;

    /**
     * Supplies the two values passed to subscribeOn and observeOn in fetchCompetitions.
     */
    public final ObservablePair basketRepository;
    public final LocaleProvider localeProvider;
    public final CompositeFavoriteStore footballHelper;
    public final CompetitionFavorites imageResolver;
    public final CompetitionContentRequest footballFetcher;
    public final BasketCompetitionListRequest basketFetcher;

    public ExploreCompetitionPresenter(
        ObservablePair basketRepository,
        LocaleProvider localeProvider,
        CompositeFavoriteStore footballHelper,
        CompetitionFavorites imageResolver,
        CompetitionContentRequest footballFetcher,
        BasketCompetitionListRequest basketFetcher) {

        this.basketRepository = basketRepository;
        this.localeProvider = localeProvider;

        this.footballHelper = footballHelper;
        this.imageResolver = imageResolver;

        this.footballFetcher = footballFetcher;
        this.basketFetcher = basketFetcher;
    }

    /**
     * Rebuilds the rows from the stored lists with the same sport and more-row choice that the
     * fetch used, so no request is made.
     */
    public final void renderCachedRows() {
        if (isBasketball) {
            if (withMoreRow) {
                showRows(
                    buildBasketRowsWithMore(basketCompetitions));
            } else {
                showRows(
                    buildBasketRows(basketCompetitions));
            }
        } else {
            if (withMoreRow) {
                showRows(
                    buildFootballRowsWithMore(footballCompetitions));
            } else {
                showRows(
                    buildFootballRows(footballCompetitions));
            }
        }
    }

    public void fetchCompetitions() {
        Observable<List<ViewMarker>> observable;

        if (isBasketball) {
            // The request fields are filled from the configured locale codes and the area uuid, so
            // configure must have run first.
            basketFetcher.sportId = languageCode;
            basketFetcher.seasonId = regionCode;
            basketFetcher.groupId = area.uuid;
            observable = basketFetcher
                .execute()
                .map(new BasketRowsFunction(this));
        } else {
            footballFetcher.language = languageCode;
            footballFetcher.country = regionCode;
            footballFetcher.id = area.uuid;
            observable = footballFetcher
                .execute()
                .map(new FootballRowsFunction(this));
        }

        // The mapped stream subscribes on basketRepository's first value, delivers on its second
        // and is wrapped by withTimeout(3, 5, ...). Results go to showRows and errors go to
        // ErrorConsumer. Each call replaces the stored disposable.
        this.disposable = app.rx.RetryExtensionsKt.withTimeout(3, 5, observable
            .subscribeOn(basketRepository.firstObservable())
            .observeOn(basketRepository.secondObservable()))
            .subscribe(
                this::showRows,
                new ErrorConsumer(this),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            );
    }

    public void configure(AreaContent area,
                          boolean withMoreRow,
                          boolean isBasketball) {
        // Locale codes are read once here, not on each fetch.
        this.languageCode = localeProvider.getLanguage();
        this.regionCode = localeProvider.getCountry2();
        this.area = area;
        this.withMoreRow = withMoreRow;
        this.isBasketball = isBasketball;
    }

    /**
     * Does nothing when no view is attached, which leaves hasLoaded false so that the next resume
     * fetches again.
     */
    public final void showRows(List<ViewMarker> viewMarkers) {
        if (hasView()) {
            view.showItems(viewMarkers);
            view.hideErrorView();
            // Redraws all rows after the new list is set, then hides the spinner.
            view.showLoading();
            view.hideLoading();
            hasLoaded = true;
        }
    }

    /////////////////////////// Basketball
    public final List<ViewMarker> buildBasketRows(List<BasketCompetitionContent> competitions) {
        // Each competition becomes a row whose favourite flag comes from imageResolver by id and
        // whose third argument is true; only the first row gets firstElement true. Null or empty
        // input gives an empty list with no shadow. Two competitions give three items: two rows
        // and one SpaceShadowRow.
        List<ViewMarker> rowViewModels = new ArrayList<>();

        if (competitions != null && competitions.size() > 0) {
            boolean firstElement = true;
            for (BasketCompetitionContent content : competitions) {
                rowViewModels.add(new ExploreCompetitionRow(
                        content,
                        this.imageResolver.isCompetitionFavorite(content.id),
                        true,
                        firstElement
                ));

                firstElement = false;
            }

            rowViewModels.add(new SpaceShadowRow());
        }
        return rowViewModels;
    }

    /**
     * Builds the same rows but with false as the third argument, then adds a shadow, a more row
     * built from BasketCompetitionContent.EMPTY_ALT, and a second shadow. Two competitions give
     * five items; empty input gives none.
     */
    public final List<ViewMarker> buildBasketRowsWithMore(List<BasketCompetitionContent> competitions) {
        List<ViewMarker> rowViewModels = new ArrayList<>();

        if (competitions != null && competitions.size() > 0) {
            boolean firstElement = true;
            for (BasketCompetitionContent content : competitions) {
                rowViewModels.add(new ExploreCompetitionRow(
                        content,
                        this.imageResolver.isCompetitionFavorite(content.id),
                        false,
                        firstElement
                ));
                firstElement = false;
            }

            rowViewModels.add(new SpaceShadowRow());

            rowViewModels.add(new ExploreCompetitionRow(
                    BasketCompetitionContent.EMPTY_ALT,
                    true
            ));

            rowViewModels.add(new SpaceShadowRow());

        }
        return rowViewModels;
    }

    /////////////////////////// Football
    public final List<ViewMarker> buildFootballRows(List<CompetitionContent> competitions) {
        // Football counterpart of buildBasketRows, taking the favourite flag from footballHelper
        // by id. Null or empty input gives an empty list.
        List<ViewMarker> rowViewModels = new ArrayList<>();

        if (competitions != null && competitions.size() > 0) {
            boolean firstElement = true;
            for (CompetitionContent content : competitions) {
                rowViewModels.add(new ExploreCompetitionRow(
                        content,
                        this.footballHelper.isFavorite(content.id),
                        true,
                        firstElement
                ));
                firstElement = false;
            }

            rowViewModels.add(new SpaceShadowRow());
        }
        return rowViewModels;
    }

    /**
     * Football counterpart of buildBasketRowsWithMore, whose more row uses
     * CompetitionContent.EMPTY_WITH_AREA.
     */
    public final List<ViewMarker> buildFootballRowsWithMore(List<CompetitionContent> competitions) {
        List<ViewMarker> rowViewModels = new ArrayList<>();

        if (competitions != null && competitions.size() > 0) {
            boolean firstElement = true;
            for (CompetitionContent content : competitions) {
                rowViewModels.add(new ExploreCompetitionRow(
                        content,
                        this.footballHelper.isFavorite(content.id),
                        false,
                        firstElement
                ));
                firstElement = false;
            }

            rowViewModels.add(new SpaceShadowRow());

            rowViewModels.add(new ExploreCompetitionRow(
                    CompetitionContent.EMPTY_WITH_AREA,
                    true
            ));

            rowViewModels.add(new SpaceShadowRow());
        }
        return rowViewModels;
    }

    @Override
    public void pause() {
        // Disposes only a live subscription. Calling this before any fetch, or after the
        // subscription has ended, does nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void resume() {
        // With no view attached, nothing happens: cached rows are not redrawn and no fetch starts.
        if (hasView()) {
            if (hasLoaded) {
                renderCachedRows();
            } else {
                fetchCompetitions();
            }
        }
    }

}
