/*
 * Hosts the explore screen: it inflates a list with a spinner and a retry error card, feeds rows
 * from the presenter into a HeaderSection adapter, and turns presenter callbacks into toasts and
 * analytics events. The host activity must implement ExploreListener, which receives navigation
 * and back-button requests. While the presenter is active the fragment also listens to the
 * favourites preferences, so changes made elsewhere redraw the rows. Rows arrive in two steps:
 * showItems stores the list and showLoading redraws it, so the presenter must call them in that
 * order.
 */
package explore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.placement2.AdPlacement;
import app.analytics.explore.ExploreLogger;
import app.analytics.tracking.EventTracker;
import app.sports.events.FavouriteCompetitionEvent;
import app.sports.events.FavouriteTeamEvent;
import app.pages.model.PageId;
import app.home.main.BaseAdFragment;
import h.n.i.b2.d.toolbar.BackButtonHandler;
import app.datetime.AppUtils;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import java.util.List;

import app.thumbnail.LoadCompleteListener;
import app.thumbnail.LoadStartedListener;

public class ExploreFragment extends BaseAdFragment<ExploreView, ExplorePresenter> implements ExploreView, ExploreMarker, LoadStartedListener, LoadCompleteListener {
    public Activity activity;
    /**
     * Null until onCreateView builds it; showItems only stores the list here, and showLoading
     * triggers the redraw.
     */
    public HeaderSection adapter;
    /**
     * Must be set before onCreateView, which uses it to wire the toolbar back button.
     */
    public BackButtonHandler adsHelper;
    public Context context;
    public EventTracker favoritesManager;
    /**
     * Created in onActivityCreated, and registered on preferences only between pauseAds and
     * onFragmentVisible.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * The private LIVESCORES_APP preferences file, opened in onActivityCreated.
     */
    public SharedPreferences preferences;
    public RelativeLayout spinner;
    public ExploreListener listener;
    /**
     * Must be set before onCreateView, which takes the adapter's locale helper and title delegate
     * adapter from it.
     */
    public HeaderDelegateHolder dependencies;
    public RelativeLayout errorCard;
    public RecyclerView recyclerView;
    public ExploreLogger trackingManager;

    public interface ExploreListener {
        void onBackPressed();

        void openBasketCompetition(BasketCompetitionContent basketCompetitionContent, FragmentManager fragmentManager);

        void openBasketMatch(BasketMatchContent basketMatchContent, FragmentManager fragmentManager);

        void openCompetition(CompetitionContent competitionContent, FragmentManager fragmentManager);

        void openMatch(MatchContent matchContent, FragmentManager fragmentManager);

        void openPlayer(PlayerContent playerContent, FragmentManager fragmentManager);

        void onPlayerSelected(BasketPlayerContent basketPlayerContent, FragmentManager fragmentManager);

        void openTeam(TeamContent teamContent, FragmentManager fragmentManager);

        void onTeamSelected(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);

        void openCompetitionSearch(FragmentManager fragmentManager);

        void openCountry(String country, FragmentManager fragmentManager);

        void openMatchSearch(FragmentManager fragmentManager);

        void openSearch(FragmentManager fragmentManager);

        void openTeamSearch(FragmentManager fragmentManager);
    }

    /**
     * Reports the SEARCH ad placement to the ad base class.
     */
    @Override
    public AdPlacement isMatchTab() {
        return AdPlacement.SEARCH;
    }

    @Override
    public void pauseAds() {
        // Resumes the presenter, which either loads or republishes the rows, and starts listening
        // for favourite preference changes; onFragmentVisible undoes both.
        super.pauseAds();
        presenter.resume();
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onFragmentVisible() {
        // Pauses the presenter, which disposes any load in progress, and removes the preference
        // listener registered in pauseAds.
        super.onFragmentVisible();
        presenter.pause();
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onDataRefresh() {
        // Records a search-home analytics event.
        this.trackingManager.trackSearchHome();
    }

    @Override
    public void hideError() {
        this.errorCard.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        this.spinner.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Without an activity the rest of the setup is skipped, and the preference fields stay
        // unset.
        if (getActivity() == null) {
            return;
        }
        // The error card starts hidden, and clicking it retries the load.
        this.errorCard.setVisibility(View.GONE);
        this.errorCard.setOnClickListener(new RetryClickListener(this));
        this.preferences = getActivity().getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        this.preferenceListener = new FavoritePreferenceListener(this);
    }

    @Override
    public void onLoadComplete() {
        // Both load callbacks scroll the list back to the top.
        onLoadStarted();
    }

    @Override
    public void onLoadStarted() {
        RecyclerView recyclerView = this.recyclerView;
        // The list is null before onCreateView, so a callback that arrives earlier does nothing.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host context must implement ExploreListener; otherwise attaching fails with a
        // ClassCastException that names the context.
        super.onAttach(context);
        try {
            this.listener = (ExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement OnExploreListener");
        }
        this.context = context;
        if (getActivity() != null) {
            this.activity = getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_explore, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_recyclerview);
        this.spinner = (RelativeLayout) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_spinner);
        this.errorCard = (RelativeLayout) inflate.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        // The back button calls BackPressedInvoker, which forwards the press to the listener.
        this.adsHelper.setupBackButton(inflate, getContext(), new BackPressedInvoker(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        this.recyclerView.setItemAnimator(defaultItemAnimator);
        HeaderDelegateHolder headerDelegateHolder = this.dependencies;
        this.adapter = new HeaderSection(headerDelegateHolder.getLocaleHelper(), this, headerDelegateHolder.getTitleDelegateAdapter());
        this.recyclerView.setAdapter(this.adapter);
        return inflate;
    }

    @Override
    public void showError(Throwable throwable) {
        // Hands the throwable to the inherited error logger; the error card itself is shown
        // separately by showError().
        errorLogger.onError(throwable);
    }

    @Override
    public void showMaxFavoriteTeams() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.max_favorite_teams));
    }

    @Override
    public void showTeamAdded(String id, String name, String thumbnail) {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.team_added));
        // Besides the toast, it logs a favourite-team analytics event tagged with the SEARCH page.
        FavouriteTeamEvent favouriteTeamEvent = new FavouriteTeamEvent(thumbnail, id, name, PageId.SEARCH);
        this.favoritesManager.trackFavouriteTeam(favouriteTeamEvent);
    }

    @Override
    public void showTeamRemoved() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.team_removed));
    }

    @Override
    public void showMatchAdded() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.match_added));
    }

    @Override
    public void showMatchRemoved() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.match_removed));
    }

    @Override
    public void showCompetitionAdded(String id, String name, String thumbnail, AreaContent area) {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.competition_added));
        // area must be non-null, because its id, name and code3 are copied into the analytics
        // event.
        FavouriteCompetitionEvent favouriteCompetitionEvent = new FavouriteCompetitionEvent(thumbnail, id, name, PageId.SEARCH, area.id, area.name, area.code3);
        this.favoritesManager.trackFavouriteCompetition(favouriteCompetitionEvent);
    }

    @Override
    public void showCompetitionRemoved() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.competition_removed));
    }

    @Override
    public void showError() {
        this.errorCard.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMaxFavoriteCompetitions() {
        AppUtils.showToast(this.context, this.context.getString(com.nornera.dependency.ads.R.string.max_favorite_competitions));
    }

    @Override
    public void showItems(Object items) {
        // Only swaps the adapter's list; nothing is redrawn until showLoading notifies the
        // adapter.
        this.adapter.items = (List) items;
    }

    /**
     * The rows are drawn through showItems and showLoading; there is nothing else to reveal.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
        // Redraws the list by telling the adapter that all rows changed, which picks up the items
        // stored by showItems.
        this.adapter.notifyDataSetChanged();
    }
}
