/*
 * Loads the competitions of one area and turns them into list rows for the view. The fragment must
 * set language, countryCode and areaId before resume. resume either rebuilds rows from the cached
 * list once loaded or starts a load. A load runs the data loader, caches the raw list and maps it
 * to rows through ListMapper, then sends rows to showCompetitions and errors to ErrorConsumer.
 * pause disposes the running subscription.
 */
package h.n.i.b2.d.onboarding.list;

import app.favorite.team.CompositeFavoriteStore;
import app.locale.LocaleProvider;
import app.content.request.CompetitionContentRequest;
import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.matchdetail.nav.ViewMarker;
import explore.competition.list.ExploreCompetitionView;
import app.api.reactive.ObservablePair;
import app.rx.RetryExtensionsKt;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.presentation.ui.explore.shared.row.ExploreCompetitionRow;
import com.evtedor.livescores.presentation.ui.shared.empty.row.BlackEmptyRow;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class CompetitionListPresenter extends BasePresenter<ExploreCompetitionView> {

    public final ObservablePair interactor;
    public final LocaleProvider translator;
    public final CompositeFavoriteStore teamProvider;
    public final CompetitionContentRequest dataLoader;
    /**
     * Each loadCompetitions call overwrites this with the newest subscription.
     */
    public Disposable disposable;

    /**
     * Set after the first successful display and not reset here, so later resumes reuse the cached
     * list.
     */
    public boolean loaded = false;
    /**
     * Filled by ListMapper with the raw loaded list.
     */
    public List<CompetitionContent> competitions = new ArrayList<>();
    public String language;
    public String countryCode;
    public String areaId;

    public CompetitionListPresenter(ObservablePair interactor, LocaleProvider translator,
                                    CompositeFavoriteStore teamProvider, CompetitionContentRequest dataLoader) {
        this.interactor = interactor;
        this.translator = translator;
        this.teamProvider = teamProvider;
        this.dataLoader = dataLoader;
    }

    @Override
    public void pause() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void resume() {
        if (hasView()) {
            if (loaded) {
                // Rows are rebuilt from the cache so favourite flags reflect the current
                // favourites.
                showCompetitions(toRows(competitions));
            } else {
                loadCompetitions();
            }
        }
    }

    public void loadCompetitions() {
        // Copies locale and area into the loader right before execute so the request uses current
        // values.
        dataLoader.language = language;
        dataLoader.country = countryCode;
        dataLoader.id = areaId;
        // Mapping and loading run on interactor's first scheduler and results arrive on its
        // second. The stream is wrapped by withTimeout with the arguments 3 and 5.
        disposable = ((Observable<List<ViewMarker>>) RetryExtensionsKt.withTimeout(3, 5, dataLoader.execute()
                .map(new ListMapper(this))
                .subscribeOn(interactor.firstObservable())
                .observeOn(interactor.secondObservable())))
                .subscribe(this::showCompetitions,
                        new ErrorConsumer(this),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
    }

    public final void showCompetitions(List<ViewMarker> data) {
        if (hasView()) {
            view.showItems(data);
            view.hideErrorView();
            // Items are set first, then the adapter is redrawn and the spinner hidden.
            view.showLoading();
            view.hideLoading();
            loaded = true;
        }
    }

    public final List<ViewMarker> toRows(List<CompetitionContent> competitions) {
        // Only the first competition row is flagged as first.
        boolean isFirst = true;
        ArrayList<ViewMarker> displayableItems = new ArrayList<>();

        // A null or empty list yields no rows at all, not even the trailing spacer rows.
        if (competitions != null && competitions.size() > 0) {
            for (CompetitionContent competitionContent : competitions) {
                boolean isFavorite = teamProvider.isCompetitionFavorite(competitionContent.id);
                displayableItems.add(new ExploreCompetitionRow(competitionContent, isFavorite, isFirst));
                isFirst = false;
            }

            // Example: two competitions give five rows: two competition rows, a spacer, an
            // EMPTY_WITH_AREA row with its flag set true, and a spacer.
            displayableItems.add(new BlackEmptyRow());
            displayableItems.add(new ExploreCompetitionRow(CompetitionContent.EMPTY_WITH_AREA, true));
            displayableItems.add(new BlackEmptyRow());
        }
        return displayableItems;
    }
}
