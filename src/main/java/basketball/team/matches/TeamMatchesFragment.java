/*
 * A screen listing a basketball team's results and fixtures, with an ad banner. In accept, the
 * team page content arrives and the presenter builds the rows. setItems wraps those rows in a
 * PaperMatchesUpdater and passes it to setPendingTask, and refreshList redraws the adapter and
 * scrolls. onActivityCreated must run first: it creates the adapter and gives the presenter the
 * team id, and later steps use both.
 */
package basketball.team.matches;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.analytics.team.TeamTracker;
import app.analytics.tracking.EventTracker;
import app.basketball.team.TeamContentListener;
import app.datetime.AppUtils;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchesFragment
        extends BaseAdsFragment<TeamMatchesView, TeamMatchesPresenter>
        implements TeamMatchesView, TeamMatchRowItem, TeamContentListener {

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public String isVisibleToUser() {
        // This is the same key that PaperMatchesUpdater passes when it builds the banner rows.
        return "livescores_paper_matches";
    }

    public static final String TAG = TeamMatchesFragment.class.getSimpleName();

    /**
     * Its items list is replaced each time a PaperMatchesUpdater runs.
     */
    public TitleSection adapter;
    public EventTracker favouritesManager;
    public TeamTracker matchTracker;
    public TitleDelegateHolder matchesListener;

    @Override
    public void setItems(List<ViewMarker> items) {
        // Rows are not shown here; they are handed over as a pending task, and its onRetry adds
        // the banners and assigns them to the adapter.
        setPendingTask(new PaperMatchesUpdater(this, items));
    }

    @Override
    public String onRefresh() {
        return "Team Matches";
    }

    @Override
    public void onFragmentVisible() {
        // The team id and name come from basketTeamContent, which must be set before the fragment
        // becomes visible.
        final CommonPageContent commonPageContent = new CommonPageContent("", basketTeamContent.id, basketTeamContent.name, SportType.BASKETBALL.name());
        matchTracker.trackMatches(commonPageContent);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();

        // Scrolling is skipped when no layout manager is attached; the redraw above still happens.
        if (recyclerView.getLayoutManager() != null) {
            List<ViewMarker> list = (List<ViewMarker>) this.adapter.items;
            // The loop keeps overwriting this value, so the list lands on the last TitleRow. For
            // rows [banner, Title, match, Divider, Title, match], the loop picks position 4, the
            // fixtures heading. With no TitleRow, it scrolls to the top.
            int scrollToPosition = 0;
            if(list != null) {
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (list.get(i1) instanceof TitleRow) {
                        scrollToPosition = i1;
                    }
                }
            }
            recyclerView.getLayoutManager().scrollToPosition(scrollToPosition);
        }
    }


    @Override
    public void showMatchRemoved() {
        AppUtils.showToast(context, context.getString(R.string.match_removed));
    }

    @Override
    public void showMatchAdded() {
        AppUtils.showToast(context, context.getString(R.string.match_added));
    }

    @Override
    public void accept(@NonNull Object item) {
        // Content that arrives after the fragment is detached is ignored.
        if (isAdded()) {
            BasketTeamPageContent basketTeamPageContent = ((BasketTeamPageContent) item);

            List<BasketMatchContent> fixtures = basketTeamPageContent.fixtures;

            // The method returns only when both lists are null; if just one is null, the other
            // list is still built.
            if (fixtures == null && basketTeamPageContent.results == null) {
                return;
            }
            List<BasketMatchContent> results = basketTeamPageContent.results;
            // The lists are stored on the presenter so that a favourite click can rebuild the same
            // rows later.
            presenter.results = results;
            presenter.fixtures = fixtures;

            final List<ViewMarker> items = new ArrayList<>();
            if (AppUtils.isNotEmpty(results)) {
                items.addAll(presenter.createResultRows(results));
            }

            if (AppUtils.isNotEmpty(fixtures)) {
                items.addAll(presenter.createFixturesRows(fixtures));
            }

            if (presenter.hasView()) {
                // setItems only queues the rows, so the refreshList that follows redraws whatever
                // the adapter already holds.
                presenter.view.setItems(items);
                presenter.view.refreshList();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getActivity() != null) {
            if (basketTeamContent != null) {
                // The adapter is built only when there is an activity and team content;
                // refreshList and PaperMatchesUpdater both use this adapter.
                adapter = new TitleSection(this, matchesListener.getTitleDelegateAdapter());
                recyclerView.setAdapter(adapter);

                // The team id goes into every match row the presenter builds, and the result badge
                // compares it with the winner's id.
                presenter.teamName = basketTeamContent.id;
            }
        }
    }
}
