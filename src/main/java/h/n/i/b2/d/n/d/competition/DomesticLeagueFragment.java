/*
 * Shows a basketball player's domestic league career as a list. When page content arrives through
 * onContent, it turns the player's domestic entries into a title row, then team header rows and
 * per-entry rows, and passes them through the presenter's view to showRows. showRows queues a
 * DomesticLeagueUpdater, which later puts ad banner rows in front and gives the list to the
 * adapter. The adapter is built in onActivityCreated with the two click listeners, and both
 * listeners reach back into this fragment for its navigators.
 */
package h.n.i.b2.d.n.d.competition;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.player.logging.PlayerEventListener;
import app.pages.model.CommonPageContent;
import navigation.holder.FragmentFactoryHolder;
import navigation.team.TeamFragmentNavigator;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.BasketTeamListener;
import app.matchdetail.nav.ViewMarker;
import app.basket.player.ContentReceiver;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerDomesticContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.row.BasketDomesticLeagueRow;
import com.evtedor.livescores.presentation.ui.shared.player.row.PlayerTitleRow;

import java.util.ArrayList;
import java.util.List;

public class DomesticLeagueFragment extends BaseAdsFragment<DomesticLeagueView, DomesticLeaguePresenter> implements DomesticLeagueView, ContentReceiver {

    /**
     * CompetitionRowClickListener reads this to build the competition page it opens.
     */
    public FragmentFactoryHolder competitionNavigator;

    public PlayerEventListener analyticsTracker;

    /**
     * TeamClickListener uses this to open a team page.
     */
    public TeamFragmentNavigator teamNavigator;

    /**
     * Supplies the delegate adapter passed to the adapter in onActivityCreated.
     */
    public BasketCompetitionAdapterHolder adapterFactory;

    public BasketCompetitionAdapter adapter;
    /**
     * Both listeners are created with the fragment and handed to the adapter, so row taps reach
     * this fragment's navigators.
     */
    public BasketTeamListener teamClickListener = new TeamClickListener(this);
    public CompetitionClickListener competitionClickListener = new CompetitionClickListener(this);


    @Override
    public void showRows(List<ViewMarker> rows) {
        setPendingTask(new DomesticLeagueUpdater(this, rows));
    }


    @Override
    public void onFragmentVisible() {
        // Built from the player's id and name, with the sport fixed as Basketball, and reported
        // each time the fragment becomes visible.
        CommonPageContent commonPageContent
                = new CommonPageContent("", basketPlayerContent.id, basketPlayerContent.name,
                "Basketball");

        analyticsTracker.onDomesticLeague(commonPageContent);
    }


    @Override
    public void refresh() {
        // Redraws from whatever items the adapter holds, so it needs the adapter that
        // onActivityCreated creates.
        adapter.notifyDataSetChanged();
    }


    @Override
    public String isVisibleToUser() {
        // Same key that the updater passes to buildAdsBannerRows for this page's banner.
        return "livescores_paper_domesticleague";
    }


    @Override
    public String onRefresh() {
        return "Player Domestic League";
    }


    @Override
    public void onContent(Object object) {
        BasketPlayerPageContent basketPlayerPageContent = (BasketPlayerPageContent) object;

        // Content is dropped if it is null or the fragment is not added, and so is a null or empty
        // domestic list; any rows already shown stay in place.
        if (isAdded() && basketPlayerPageContent != null) {
            final List<BasketPlayerDomesticContent> basketPlayerDomesticContents = basketPlayerPageContent.domestic;
            if (basketPlayerDomesticContents != null) {
                if (basketPlayerDomesticContents.size() > 0) {
                    ArrayList<ViewMarker> rows = new ArrayList<>();
                    rows.add(new PlayerTitleRow(presenter.context.getString(R.string.domestic_league)));
                    // Because the loop starts from the EMPTY instance, the first entry with a team
                    // gets a header unless its team is that same instance.
                    BasketTeamContent lastTeam = BasketTeamContent.EMPTY;
                    for (BasketPlayerDomesticContent domesticContent : basketPlayerDomesticContents) {
                        BasketTeamContent team = domesticContent.team;
                        // A header row starts each run of entries for the same team
                        if (team != null && team != lastTeam) {
                            rows.add(new BasketDomesticLeagueHeaderRow(team));
                            lastTeam = team;
                        }
                        rows.add(new BasketDomesticLeagueRow(domesticContent));
                    }
                    // Rows are pushed only while the view is attached to the presenter.
                    if (presenter.isViewAttached()) {
                        presenter.view.showRows(rows);
                        presenter.view.refresh();
                    }
                }
            }
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without an activity, no adapter is created or set on the recycler view.
        if (getActivity() != null) {
            adapter = new BasketCompetitionAdapter(adapterFactory.getDelegateAdapter(), teamClickListener, competitionClickListener);
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public boolean isMatchTab() {
        return false;
    }


    @Override
    public boolean showsAdsBanner() {
        return true;
    }

}
