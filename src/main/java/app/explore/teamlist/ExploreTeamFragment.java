/*
 * Screen listing the teams of one football or basketball competition passed in the fragment
 * arguments. onCreate reads the competition. onActivityCreated builds the title, the list and the
 * click handlers, and copies the competition's area uuid, id and sport onto the presenter, which
 * then fetches or re-renders rows and reports back through the ExploreTeamView methods. The
 * football competition wins whenever both are present. The host activity must implement
 * ExploreTeamListener, because back taps and team navigation go through it.
 */
package app.explore.teamlist;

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

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;

import app.ads.placement2.AdPlacement;
import app.analytics.explore.ExploreLogger;
import app.analytics.tracking.EventTracker;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.datetime.LocaleUtils;
import app.helpers.StringHelpers;
import app.home.main.BaseAdFragment;
import app.model.explore.ExplorePageContent;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.sports.events.FavouriteTeamEvent;

import java.util.List;
import java.util.Locale;

import perform.goal.android.ui.main.GoalTextView;

public class ExploreTeamFragment extends BaseAdFragment<ExploreTeamView, ExploreTeamPresenter> implements ExploreTeamView, ExploreRowListener {
    public GoalTextView backButton;
    public GoalTextView titleView;
    public RelativeLayout spinnerView;
    public RelativeLayout errorView;
    /**
     * Host activity, cast in onAttach; BackClickListener reads it at tap time.
     */
    public ExploreTeamListener listener;
    /**
     * Tracker that receives the FavouriteTeamEvent built in addTeam.
     */
    public EventTracker addTeamInteractor;
    public ExploreLogger analyticsInteractor;
    public ExploreTeamAdapter adapter;
    /**
     * Competitions read from the arguments; either may be null, and the football one takes
     * precedence everywhere it is checked.
     */
    public CompetitionContent footballCompetition;
    public RecyclerView recyclerView;
    public BasketCompetitionContent basketCompetition;
    /**
     * Context saved in onAttach for toasts, strings and the layout manager; it is null before
     * attach.
     */
    public Context context;

    public interface ExploreTeamListener {
        void onBackPressed();

        void openTeam(TeamContent team, FragmentManager fragmentManager);

        void onTeamSelected(BasketTeamContent basketTeamContent, FragmentManager fragmentManager);
    }

    @Override
    public void onDataRefresh() {
        // Tracks a team-list view for the competition's area name, id, sport and uuid, preferring
        // football; with neither competition set, nothing is tracked.
        ExplorePageContent pageContent = null;
        if (footballCompetition != null)
            pageContent = new ExplorePageContent(footballCompetition.area.name, footballCompetition.area.id,
                    SportType.FOOTBALL, footballCompetition.area.uuid);
        else if (basketCompetition != null)
            pageContent = new ExplorePageContent(basketCompetition.area.name, basketCompetition.area.id,
                    SportType.BASKETBALL, basketCompetition.area.uuid);


        if (pageContent != null)
            analyticsInteractor.trackExploreTeams(pageContent);


    }


    /**
     * Tells the ads base class which placement to use; this screen always answers SEARCH.
     */
    @Override
    public AdPlacement isMatchTab() {

        return AdPlacement.SEARCH;
    }

    @Override
    public void pauseAds() {

        super.pauseAds();
        presenter.resume();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        presenter.pause();
    }

    /**
     * The rows are drawn through showItems and showLoading; there is nothing else to reveal.
     */
    @Override
    public void showContent() {
    }

    /**
     * Only refreshes the adapter. displayRows calls it right after showItems, and the spinner
     * itself is toggled by hideLoading and the retry listener.
     */
    @Override
    public void showLoading() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        spinnerView.setVisibility(View.GONE);
    }

    /**
     * Logs the failure through the inherited errorLogger; TeamsErrorConsumer pairs it with
     * hideLoading and the no-argument showError.
     */
    @Override
    public void showError(Throwable e) {
        errorLogger.onError(e);
    }
    @Override
    public void showError() {

        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideError() {
        errorView.setVisibility(View.GONE);
    }

    /**
     * The presenter passes a list of ViewMarker rows, and the cast throws for anything that is not
     * a List.
     */
    @Override
    public void showItems(Object teams) {
        adapter.setDisplayableItems((List) teams);
    }

    /**
     * Needs the context saved in onAttach to load the message string.
     */
    @Override
    public void showMaxFavoritesError() {

        AppUtils.showToast(context, context.getString(R.string.max_favorite_teams));
    }

    @Override
    public void showTeamRemovedError() {

        AppUtils.showToast(context, context.getString(R.string.team_removed));
    }

    /**
     * Confirms an added favourite with a toast, then records a FavouriteTeamEvent tagged with the
     * SEARCH_TEAMS page.
     */
    @Override
    public void addTeam(String teamId, String teamType, String teamName) {

        AppUtils.showToast(context, context.getString(R.string.team_added));
        FavouriteTeamEvent event = new FavouriteTeamEvent(teamName, teamId,
                teamType, PageId.SEARCH_TEAMS);

        addTeamInteractor.trackFavouriteTeam(event);
    }




    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The cast succeeds only when the host activity implements ExploreTeamListener;
            // otherwise the exception is rethrown with the host's description in the message.
            listener = (ExploreTeamListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnExploreListener");
        }
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both competitions stay null, so the title, the analytics call and the
        // presenter setup are all skipped.
        if (getArguments() != null) {
            footballCompetition = getArguments().getParcelable("FOOT_COMPETITION");
            basketCompetition = getArguments().getParcelable("BASKETCOMPETITION");
        }
    }

    /**
     * Inflates the list layout and binds its views. Listeners and the adapter are attached later
     * in onActivityCreated, once the context and competition are known.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_explore_team_list, container, false);
        recyclerView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_team_recyclerview);
        backButton = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_team_list_back);
        titleView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_team_list_title);
        spinnerView = view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_explore_team_list_spinner);
        errorView = view.findViewById(R.id.cardview_error);
        return view;
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Everything below, including the presenter setup, runs only while the fragment is
        // attached to an activity.
        if (getActivity() != null) {
            // Right-to-left locales get the mirrored back icon string.
            if (LocaleUtils.isRightToLeft(Locale.getDefault())) {
                backButton.setText(context.getString(R.string.ico_android_back_ar_24));
            } else {
                backButton.setText(context.getString(R.string.ico_android_back_24));
            }
            if (footballCompetition != null) {
                // The title falls back in order: first the name followed by the code in
                // parentheses, built from a builder holding the name and " (" plus the code and
                // ")" passed to appendTwoAndSetText; then the name alone; then the generic
                // national teams string. For example, a competition with no code named X shows
                // just X.
                if (InputUtils.isNotEmptyString(footballCompetition.code)) {
                    StringHelpers.appendTwoAndSetText(new StringBuilder().append(footballCompetition.name).append(" ("), footballCompetition
                            .code, ")", titleView);
                } else if (InputUtils.isNotEmptyString(footballCompetition.name)) {
                    titleView.setText(footballCompetition.name);

                } else {
                    titleView.setText(getString(R.string.national_teams));
                }
            } else if (basketCompetition != null) {
                // Same fallback order for the basketball competition.
                if (InputUtils.isNotEmptyString(basketCompetition.code)) {
                    StringHelpers.appendTwoAndSetText(new StringBuilder().append(basketCompetition.name).append(" ("), basketCompetition
                            .code, ")", titleView);
                } else if (InputUtils.isNotEmptyString(basketCompetition.name)) {
                    titleView.setText(basketCompetition.name);
                } else {
                    titleView.setText(getString(R.string.national_teams));
                }
            }
            // The error card starts hidden; tapping it retries through RetryClickListener.
            errorView.setVisibility(View.GONE);
            backButton.setOnClickListener(new BackClickListener(this));

            errorView.setOnClickListener(new RetryClickListener(this));

            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            recyclerView.setItemAnimator(itemAnimator);
            // The fragment serves as the adapter's row listener through ExploreRowListener.
            adapter = new ExploreTeamAdapter(this);
            recyclerView.setAdapter(adapter);
            // Tapping the title scrolls the list back to its first row.
            titleView.setOnClickListener(new ScrollToTopListener(this));


            // Both area fields of the presenter take the area's uuid (the request's area_uuid);
            // the teams load on resume
            if (footballCompetition != null) {  // Football
                String areaUuid = footballCompetition.area.uuid;
                String competitionId = footballCompetition.id;
                // The emptiness of the competition id decides both which request loadTeams uses
                // and whether the rows show the stage.
                boolean competitionIdEmpty = competitionId.isEmpty();
                presenter.areaName = areaUuid;
                presenter.areaCode = areaUuid;
                presenter.competitionId = competitionId;
                presenter.competitionIdEmpty = competitionIdEmpty;
                // isBasketball false sends loadTeams down its football branch; if neither
                // competition is set, the presenter keeps its default field values.
                presenter.isBasketball = false;
            } else if (basketCompetition != null) { //Basketball
                String areaUuid = basketCompetition.area.uuid;
                String competitionId = basketCompetition.id;
                boolean competitionIdEmpty = competitionId.isEmpty();
                presenter.areaName = areaUuid;
                presenter.areaCode = areaUuid;
                presenter.competitionId = competitionId;
                presenter.competitionIdEmpty = competitionIdEmpty;
                presenter.isBasketball = true;
            }
        }
    }
}
