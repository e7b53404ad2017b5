/*
 * Shows the competitions of one area as a vertical list and passes clicks and lifecycle events to
 * the presenter. onAttach keeps the hosting context as the OnExploreListener, onCreate reads the
 * area and screen type from the arguments, onCreateView binds the views, and onActivityCreated
 * sets the listeners, builds the adapter and configures the presenter. Loading starts only when
 * BaseAdFragment calls pauseAds, which resumes the presenter. The presenter then calls the view
 * methods here to fill the adapter, toggle the spinner and error card, and show toasts.
 */
package explore.competition.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.ads.placement2.AdPlacement;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.model.explore.ExplorePageContent;
import app.analytics.explore.ExploreLogger;
import app.sports.events.FavouriteCompetitionEvent;
import app.analytics.tracking.EventTracker;
import app.matchdetail.nav.ViewMarker;
import app.home.main.BaseAdFragment;
import app.datetime.AppUtils;
import app.datetime.LocaleUtils;
import app.helpers.StringHelpers;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreCompetitionFragment extends BaseAdFragment<ExploreCompetitionView, ExploreCompetitionPresenter>
        implements ExploreCompetitionView, ExploreCompetitionHost {


    /**
     * Starts as AreaContent.EMPTY and is replaced in onCreate from the AREA argument, which can be
     * null. When it is null, onActivityCreated skips all setup.
     */
    public AreaContent area = AreaContent.EMPTY;
    public Context context;

    @Nullable
    public OnExploreListener listener;

    /**
     * Read from the TYPE argument. Values 0 to 3 choose the presenter configuration in
     * onActivityCreated; any other value means configure is never called.
     */
    public int screenType;

    public GoalTextView backButton;
    public GoalTextView titleText;
    public RecyclerView recyclerView;
    public RelativeLayout spinner;
    public ExploreCompetitionAdapter adapter;
    public RelativeLayout errorView;

    public ExploreCompetitionFragment() {
        // Required empty public constructor
    }

    /**
     * Used only in showCompetitionAdded, to record a FavouriteCompetitionEvent.
     */
    public EventTracker favoritesManager;

    /**
     * Used only in onDataRefresh, to log the area and sport being explored.
     */
    public ExploreLogger eventTracker;

    @Override
    public AdPlacement isMatchTab() {
        // Places this fragment's ads in the SEARCH placement.
        return AdPlacement.SEARCH;
    }

    /**
     * BaseAdFragment calls pauseAds when the page is shown or resumed, which resumes the presenter,
     * and onFragmentVisible when it is hidden or paused, which pauses it.
     */
    @Override
    public void pauseAds() {
        super.pauseAds();
        // On resume, the presenter redraws its cached rows if a load has already reached the view;
        // otherwise it starts a fetch.
        presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Disposing the subscription stops a fetch that is still running. Lists already stored on
        // the presenter are kept for the next resume.
        presenter.pause();
    }

    @Override
    public void showItems(Object data) {
        // Unchecked cast. In this code the only caller is the presenter's showRows, which passes
        // the row lists from its build methods.
        List<ViewMarker> viewMarkers = (List<ViewMarker>) data;
        adapter.setDisplayableItems(viewMarkers);
    }

    /**
     * The rows are drawn through showItems and showLoading; there is nothing else to reveal.
     */
    @Override
    public void showContent() {
    }

    @Override
    public void showLoading() {
        // Redraws every row. showRows calls it right after setDisplayableItems and before
        // hideLoading hides the spinner.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataRefresh() {
        // The sport follows the presenter's isBasketball flag, so configure must already have run;
        // football is the default.
        SportType sportType = SportType.FOOTBALL;
        if (presenter.isBasketball) {
            sportType = SportType.BASKETBALL;
        }
        ExplorePageContent content = new ExplorePageContent(area.name, area.id, sportType, area.uuid);
        eventTracker.trackExploreComps(content);
    }

    @Override
    public void hideErrorView() {
        errorView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView() {
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCompetitionRemovedMessage() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_removed));
    }

    @Override
    public void showMaxFavoritesMessage() {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.max_favorite_competitions));
    }

    @Override
    public void hideLoading() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public void showError(@Nullable Throwable throwable) {
        // Only logs the throwable. The error card is shown separately, through showErrorView.
        errorLogger.onError(throwable);
    }

    @Override
    public void showCompetitionAdded(String competitionId, String competitionUuid, String competitionName, String eventLocation, String areaId, String areaUuid) {
        AppUtils.showToast(context, context.getString(com.nornera.dependency.ads.R.string.competition_added));
        // The toast is shown first. The addition is then tracked with the SEARCH_COMPS page id and
        // the competition and area ids passed in.
        FavouriteCompetitionEvent favouriteCompetitionEvent = new FavouriteCompetitionEvent(competitionName, competitionId, competitionUuid, PageId.SEARCH_COMPS, eventLocation, areaId, areaUuid);
        favoritesManager.trackFavouriteCompetition(favouriteCompetitionEvent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // area is null when the bundle lacks an AREA parcelable. In that case no views are
            // wired and the presenter is not configured.
            if (area != null) {

                titleText.setText(area.name);

                // Right-to-left locales get a separate back icon string.
                if(LocaleUtils.isRightToLeft(Locale.getDefault())){
                    backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_ar_24));
                }else {
                    backButton.setText(context.getString(com.nornera.dependency.ads.R.string.ico_android_back_24));
                }

                // The error card starts hidden; ErrorConsumer shows it when a fetch fails.
                errorView.setVisibility(View.GONE);

                backButton.setOnClickListener(new BackClickListener(this));
                // Tapping the error card retries the fetch.
                errorView.setOnClickListener(new RetryClickListener(this));
                // init recyclerview
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
                ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);

                RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
                recyclerView.setItemAnimator(itemAnimator);

                // showItems and showLoading use this adapter, so they depend on this setup having
                // run first.
                adapter = new ExploreCompetitionAdapter(
                        this,
                        area
                );
                recyclerView.setAdapter(adapter);

                titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the title scrolls the list back to the first row.
                        recyclerView.smoothScrollToPosition(0);
                    }
                });

                // types 0 and 1 add the more row, types 1 and 3 load basketball
                if (screenType == 0) {
                    // configure only stores the settings and reads the locale codes. Nothing is
                    // fetched until the presenter is resumed.
                    presenter.configure(area, true, false);
                } else if (screenType == 1) {
                    presenter.configure(area, true, true);
                } else if (screenType == 2) {
                    presenter.configure(area, false, false);
                } else if (screenType == 3) {
                    presenter.configure(area, false, true);
                }

            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context this fragment is attached to must implement OnExploreListener. Otherwise
        // attaching fails with a ClassCastException whose message names the context.
        try {
            listener = (OnExploreListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnExploreListener"));
        }
        // Kept for the toasts and string lookups in the other methods.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both values come from the arguments bundle. With no bundle, area stays EMPTY and
            // screenType stays 0.
            area = (AreaContent) getArguments().getParcelable("AREA");
            screenType = getArguments().getInt("TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only binds the views here; the listeners and the adapter are set in onActivityCreated.
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_explore_competition_list, container, false);
        recyclerView = (RecyclerView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_competition_recyclerview);
        backButton = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_competition_list_back);
        titleText = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_competition_list_title);
        spinner = (RelativeLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_competition_list_spinner);
        errorView = (RelativeLayout) view.findViewById(com.nornera.dependency.ads.R.id.cardview_error);
        return view;
    }

    public interface OnExploreListener {
        void openCompetition(CompetitionContent competition, FragmentManager fragmentManager);

        void openBasketCompetition(BasketCompetitionContent competition, FragmentManager fragmentManager);

        void openFootballCompetitionDetail(CompetitionContent competition, FragmentManager fragmentManager);

        void openBasketCompetitionDetail(BasketCompetitionContent competition, FragmentManager fragmentManager);

        void onBackPressed();
    }

}
