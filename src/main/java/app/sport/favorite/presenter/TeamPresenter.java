/*
 * Drives a team picker: refresh fetches teams and areas for the stored locale, zips both results
 * and hands them to consumers that receive this presenter. showInitials puts the items on screen
 * with a title of area initials and marks the presenter as loaded. addTeam toggles a team in the
 * favorite store. pause cancels the pending fetch, and resume either fetches again or redisplays,
 * depending on the loaded flag.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.api.reactive.ObservablePair;
import app.content.base.BaseContentSlot;
import app.content.request.AreaContentRequest;
import app.content.request.NlExploreContentRequest;
import app.core.mvp.BasePresenter;
import app.datetime.InputUtils;
import app.favorite.team.CompositeFavoriteStore;
import app.helpers.StringHelpers;
import app.locale.LocaleProvider;
import h.n.i.b2.d.onboarding.search.PickerView;
import h.n.i.b2.d.onboarding.search.TeamPickerView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class TeamPresenter extends BasePresenter<PickerView> implements TeamPickerView {
    /**
     * Supplies the two schedulers: firstObservable for subscribeOn and secondObservable for
     * observeOn in refresh.
     */
    public final ObservablePair source;
    public final CompositeFavoriteStore teamManager;
    public final AreaContentRequest areaRequest;
    public final NlExploreContentRequest teamRequest;
    /**
     * Language and country are read once in the constructor, so a later locale change is not seen
     * by this presenter.
     */
    public String language;
    public String country;
    /**
     * Holds the current fetch subscription so that pause can dispose it.
     */
    public io.reactivex.disposables.Disposable disposable;

    public boolean loaded = false;
    public List<BaseContentSlot> pendingAreas = new ArrayList<>();

    public TeamPresenter(ObservablePair source, LocaleProvider localeProvider, CompositeFavoriteStore teamManager, AreaContentRequest areaRequest, NlExploreContentRequest teamRequest) {
        this.source = source;
        this.teamManager = teamManager;
        this.areaRequest = areaRequest;
        this.teamRequest = teamRequest;

        this.language = localeProvider.getLanguage();
        this.country = localeProvider.getCountry2();
    }

    @Override
    public void addTeam(TeamContent team) {
        // Teams with an empty id are ignored. A favorite team is removed and the empty state
        // shown; otherwise the view shows details if addTeam returns true and hides the empty
        // state if it returns false.
        if (InputUtils.isNotEmptyString(team.id)) {
            if (teamManager.isTeamFavorite(team.id)) {
                teamManager.removeTeam(team.name, team.id, team.logo);
                view.showEmpty();
            } else if (teamManager.addTeam(team.name, team.id, team.logo, "Explore")) {
                view.showDetails(team.id, team.name, team.logo);
            } else {
                view.hideEmpty();
            }
        }
    }

    /**
     * Does nothing without an attached view. For example, areas named "Åland", "Albania",
     * "Brazil", "Austria" give "A", "A", "B", "A", so the title is "ABA", because only a repeat of
     * the immediately preceding letter is skipped.
     */
    public final void showInitials(List<BaseContentSlot> items) {
        if (hasView()) {
            PickerView v = view;
            v.showItems(items);
            String initials;
            synchronized (this) {
                // First letter of each area name, without accents, skipping repeats of the previous letter
                StringBuilder builder = new StringBuilder("");
                char last = '\0';
                for (BaseContentSlot slot : items) {
                    // Only slots of kind 1 with a non-null area contribute, and names that are
                    // empty after stripping accents are skipped.
                    if (slot.kind == 1) {
                        AreaContent area = slot.area;
                        if (area != null) {
                            String name = Normalizer.normalize(area.name, Normalizer.Form.NFD)
                                    .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                            if (name.length() > 0 && name.charAt(0) != last) {
                                builder.append(name.charAt(0));
                                last = name.charAt(0);
                            }
                        }
                    }
                }
                initials = builder.toString();
            }
            v.showTitle(initials);
            v.showContent();
            v.showLoading();
            v.hideLoading();
            // Marks data as shown, so a later resume redisplays the items instead of fetching
            // again.
            loaded = true;
        }
    }

    @Override
    public void refresh() {
        // The shared request objects are changed in place, so they keep this locale after the
        // call.
        teamRequest.language = language;
        teamRequest.country = country;
        io.reactivex.Observable teamReq = teamRequest.execute();

        areaRequest.language = language;
        areaRequest.country = country;
        areaRequest.skipVisibilityFilter = false;
        io.reactivex.Observable areaReq = areaRequest.execute();

        // zip emits only when both requests have emitted, pairing their results in order, and it
        // fails if either request fails.
        io.reactivex.Observable zipped = io.reactivex.Observable.zip(teamReq, areaReq, ExploreItemsCombiner.INSTANCE);
        io.reactivex.Observable withDelay = zipped.subscribeOn(source.firstObservable()).observeOn(source.secondObservable());

        // Completion and subscription callbacks are empty, so only results and errors reach this
        // presenter.
        disposable = StringHelpers.withTimeout(3, 5, withDelay)
                .subscribe(new StoreItemsConsumer(this), new ShowErrorConsumer(this), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
    }

    @Override
    public void pause() {
        // The null check covers pause before any refresh has run.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void resume() {
        // With no view attached, neither branch runs.
        if (hasView() && !loaded) {
            refresh();
        } else if (hasView()) {
            showInitials(pendingAreas);
            view.showLoading();
        }
    }
}
