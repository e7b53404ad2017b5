/*
 * Shows explore search results for a query in a RecyclerView backed by SearchSection and acts as
 * the ExploreSearchView for ExploreSearchPresenter. Setup follows the lifecycle: onAttach keeps
 * the context, activity and host ExploreListener, and onCreate reads the query argument.
 * onCreateView finds the views, and onActivityCreated wires the click listeners, builds the
 * adapter and seeds the presenter with language, country and query. Each favourite toggle updates
 * a store reached through the presenter, reports the result with a toast and tracking, then
 * rebuilds rows from the presenter's last combined content.
 */
package explore.search;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nakko.android.voetbalzone.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.sports.events.FavouriteCompetitionEvent;
import app.sports.events.FavouriteTeamEvent;
import app.analytics.tracking.EventTracker;
import app.pages.model.PageId;
import app.home.main.BaseAdFragment;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreSearchFragment extends BaseAdFragment<ExploreSearchView, ExploreSearchPresenter> implements ExploreSearchView, ExploreSearchListener {
    /**
     * Argument key for the query; onCreate reads it, and onActivityCreated passes it on to both
     * the adapter and the presenter.
     */
    static final String SEARCH_QUERY = "search";
    public Activity activity;
    public GoalTextView backView;
    public EventTracker favoritesManager;
    public SearchDelegateHolder searchSectionFactory;
    /**
     * Stays null when the fragment has no arguments or no string under SEARCH_QUERY.
     */
    public String search;
    public SearchSection adapter;
    public RecyclerView recyclerView;
    public View titleView;
    public RelativeLayout spinner;
    public RelativeLayout errorView;
    public SharedPreferences preferences;
    /**
     * Created in onActivityCreated, registered in pauseAds and unregistered in onFragmentVisible.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * The attached context itself, cast in onAttach; the back listener and other navigation reach
     * the host through it.
     */
    public ExploreListener listener;

    /**
     * Set in onAttach and used for every toast string and icon lookup, so those calls need the
     * fragment to be attached.
     */
    public Context context;

    @Override
    public void showContent() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItems(Object items) {
        // The view receives the presenter's rows as a plain Object, so they are cast to List
        // before going to the adapter.
        adapter.updateItems((List) items);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Uses preferences and preferenceListener, which only onActivityCreated assigns, so that
        // method must have run to completion first.
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        presenter.pause();
    }

    @Override
    public void showError(Throwable pE) {
        errorLogger.onError(pE);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        // From here until onFragmentVisible runs, FavoritePreferenceListener reacts to favourite
        // changes in the shared preferences.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
        presenter.resume();
    }

    /**
     * An id that fails isNotEmptyString skips the change, but the rows are still rebuilt. A known
     * favourite is removed. Otherwise a false result from addTeam shows the max favourites error
     * instead of the added toast. The rebuild uses presenter.exploreContent, the last value stored
     * by ExploreContentCombiner, so no new fetch is made.
     */
    public void toggleTeamFavorite(TeamContent teamContent) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(teamContent.id)) {
            if (presenter.resourceProvider.isTeamFavorite(teamContent.id)) {
                presenter.resourceProvider.removeTeam(teamContent.name, teamContent.id, teamContent.logo);
                presenter.view.showTeamRemoved();
            } else if (presenter.resourceProvider.addTeam(teamContent.name, teamContent.id, teamContent.logo, "Explore")) {
                presenter.view.showTeamAdded(teamContent.id, teamContent.name, teamContent.logo);
            } else {
                presenter.view.showMaxFavoritesError();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    /**
     * Same flow as toggleTeamFavorite, but basketball teams are keyed only by uuid in the
     * dataFormatter store. showTeamAdded gets an empty string as the id, then the uuid and the
     * name.
     */
    public void toggleBasketTeamFavorite(BasketTeamContent teamContent) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(teamContent.uuid)) {
            if (presenter.dataFormatter.isTeamFavorite(teamContent.uuid)) {
                presenter.dataFormatter.removeTeam(teamContent.uuid);
                presenter.view.showTeamRemoved();
            } else if (presenter.dataFormatter.addTeam(teamContent.uuid)) {
                presenter.view.showTeamAdded("", teamContent.uuid, teamContent.name);
            } else {
                presenter.view.showMaxFavoritesError();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    /**
     * The id gates the change and the favourite check, while add and remove also take the uuid and
     * name. The area travels on to the tracking event built in showCompetitionAdded.
     */
    public void toggleCompetitionFavorite(CompetitionContent content) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(content.id)) {
            if (presenter.resourceProvider.isCompetitionFavorite(content.id)) {
                presenter.resourceProvider.removeCompetition(content.uuid, content.id, content.name);
                presenter.view.showCompetitionRemoved();
            } else if (presenter.resourceProvider.addCompetition(content.uuid, content.id, content.name, "Explore")) {
                presenter.view.showCompetitionAdded(content.id, content.uuid, content.name, content.area);
            } else {
                presenter.view.showMaxFavoriteCompetitionsError();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    /**
     * Basketball competitions are keyed by uuid in the timeFormatter store; an empty string fills
     * the id slot of showCompetitionAdded.
     */
    public void toggleBasketCompetitionFavorite(BasketCompetitionContent content) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(content.uuid)) {
            if (presenter.timeFormatter.isCompetitionFavorite(content.uuid)) {
                presenter.timeFormatter.removeCompetition(content.uuid);
                presenter.view.showCompetitionRemoved();
            } else if (presenter.timeFormatter.addCompetition(content.uuid)) {
                presenter.view.showCompetitionAdded("", content.uuid, content.name, content.area);
            } else {
                presenter.view.showMaxFavoriteCompetitionsError();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    /**
     * Match favourites have no limit branch: a uuid that is not yet a favourite is added with its
     * match date, and the added toast follows.
     */
    public void toggleMatchFavorite(MatchContent matchContent) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(matchContent.getMatchUuid())) {
            if (presenter.resourceProvider.isMatchFavorite(matchContent.getMatchUuid())) {
                presenter.resourceProvider.removeMatch(matchContent.getMatchUuid());
                presenter.view.showMatchRemoved();
            } else {
                presenter.resourceProvider.addMatch(matchContent.getMatchUuid(), matchContent.getMatchDate(), "Match");
                presenter.view.showMatchAdded();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    /**
     * Same as toggleMatchFavorite, but uses the dateFormatter store and its addMatchWithDefault
     * call.
     */
    public void toggleBasketMatchFavorite(BasketMatchContent matchContent) {
        ExploreSearchPresenter presenter = this.presenter;
        if (InputUtils.isNotEmptyString(matchContent.getMatchUuid())) {
            if (presenter.dateFormatter.isMatchFavorite(matchContent.getMatchUuid())) {
                presenter.dateFormatter.removeMatch(matchContent.getMatchUuid());
                presenter.view.showMatchRemoved();
            } else {
                presenter.dateFormatter.addMatchWithDefault(matchContent.getMatchUuid(), matchContent.getMatchDate());
                presenter.view.showMatchAdded();
            }
        }
        presenter.displayRows(presenter.buildRows(presenter.exploreContent));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            search = getArguments().getString(SEARCH_QUERY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View view = inflater.inflate(R.layout.fragment_explore_search_list, container, false);

        recyclerView = view.findViewById(R.id.fragment_explore_search_list_recyclerview);

        backView = view.findViewById(R.id.fragment_explore_search_list_back);
        titleView = view.findViewById(R.id.fragment_explore_search_list_title);
        spinner = view.findViewById(R.id.fragment_explore_search_list_spinner);
        // The error card's id comes from the ads module's resources; onActivityCreated hides the
        // card until a fetch fails.
        errorView = view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity nothing below runs, leaving the adapter, the preferences and the
        // presenter's codes unset.
        if (getActivity() == null) {
            return;
        }

        // Right-to-left locales get the mirrored back icon.
        if(LocaleUtils.isRightToLeft(Locale.getDefault())) {
            backView.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
        } else {
            backView.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
        }

        errorView.setVisibility(View.GONE);

        backView.setOnClickListener(new BackClickListener(this));

        // A click on the error card restarts the fetch through ErrorRetryClickListener.
        errorView.setOnClickListener(new ErrorRetryClickListener(this));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the query, this fragment as its listener and two helpers from
        // searchSectionFactory, which must be set before this point.
        adapter = new SearchSection(search, this, searchSectionFactory.getLocaleHelper(), searchSectionFactory.getTitleDelegateAdapter());
        recyclerView.setAdapter(adapter);

        ExploreSearchPresenter presenter = this.presenter;
        // Language and country come from searchHistoryStore and the query from the arguments; all
        // three are set only once the view exists.
        presenter.languageCode = presenter.searchHistoryStore.getLanguage();
        presenter.countryCode = presenter.searchHistoryStore.getCountry2();
        presenter.searchQuery = search;

        titleView.setOnClickListener(new ScrollToTopClickListener(this));

        // The listener is only created here; it is not registered until pauseAds runs.
        preferences = getActivity().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        preferenceListener = new FavoritePreferenceListener(this);
    }

    @Override
    public void showMaxFavoritesError() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
    }

    @Override
    public void showTeamAdded(String teamId, String teamUuid, String teamName) {
        // The toast comes first, then a FavouriteTeamEvent tagged with PageId.SEARCH is sent
        // through favoritesManager.
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.team_added));

        FavouriteTeamEvent event = new FavouriteTeamEvent(teamName, teamId, teamUuid, PageId.SEARCH);
        favoritesManager.trackFavouriteTeam(event);
    }

    @Override
    public void showMaxFavoriteCompetitionsError() {
        // Shows the same max_favorite_teams message as showMaxFavoritesError.
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
    }

    @Override
    public void showTeamRemoved() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.team_removed));
    }

    @Override
    public void showCompetitionAdded(String garbageId, String competitionUuid, String competitionName, @NonNull AreaContent area) {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_added));

        // area must be non-null, because its id, uuid and name are copied into the event alongside
        // the competition's name, id and uuid.
        FavouriteCompetitionEvent event = new FavouriteCompetitionEvent(competitionName, garbageId, competitionUuid, PageId.SEARCH, area.id, area.uuid, area.name);
        favoritesManager.trackFavouriteCompetition(event);
    }

    @Override
    public void showCompetitionRemoved() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_removed));
    }

    @Override
    public void showMatchAdded() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_added));
    }

    @Override
    public void showMatchRemoved() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.match_removed));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement ExploreListener fails attachment with a
        // ClassCastException whose message names the context.
        try {
            this.listener = (ExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }

        this.context = context;

        // activity keeps its previous value if getActivity returns null here.
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    /**
     * Navigation callbacks the host activity provides. Each open or select call receives a
     * FragmentManager, and onBackPressed is triggered by the back arrow.
     */
    public interface ExploreListener {

        void onTeamSelected(BasketTeamContent team, FragmentManager fragmentManager);

        void openTeam(TeamContent team, FragmentManager fragmentManager);

        void openPlayer(PlayerContent player, FragmentManager fragmentManager);

        void onPlayerSelected(BasketPlayerContent player, FragmentManager fragmentManager);

        void openCompetition(CompetitionContent competition, FragmentManager fragmentManager);

        void openBasketCompetition(BasketCompetitionContent competition, FragmentManager fragmentManager);

        void openMatch(MatchContent match, FragmentManager fragmentManager);

        void openBasketMatch(BasketMatchContent matchContent, FragmentManager fragmentManager);

        void onBackPressed();
    }
}
