/*
 * Shows a team's competitions as rows with a favourite star. When a PaperTeamDto arrives in
 * onResult, the fragment stores its competitions on the presenter and turns each one into a
 * TeamCompetitionRow. It then sends the rows back to itself through the presenter's view.
 * showCompetitions hands the list to a PaperCompetitionsUpdate, which adds banner rows and fills
 * the adapter. The adapter is created in onActivityCreated with this fragment as listener, so the
 * row delegate can reach the presenter to toggle favourites; the toast methods report the result
 * of each toggle.
 */
package app.ralnevex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.presentation.ui.football.team.competition.row.TeamCompetitionRow;

import app.analytics.team.TeamTracker;
import app.analytics.tracking.EventTracker;
import app.datetime.AppUtils;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.sports.events.FavouriteCompetitionEvent;
import app.team.page.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class RalneVexFragment extends BaseAdsFragment<RalneVexView, RalneVexPresenter>
        implements RalneVexView, CompetitionRowListener, ResultCallback {
    public RalneVexAdapter adapter;
    public EventTracker competitionAddInteractor;
    public TeamTracker ralneVexRequester;

    @Override
    public String isVisibleToUser() {
        // The same key is passed as the ad slot name when PaperCompetitionsUpdate builds the
        // banner rows.
        return "livescores_paper_competitions";
    }

    @Override
    public boolean showsAdsBanner() {
        return false;
    }

    @Override
    public String onRefresh() {
        return "Team Competitions";
    }

    @Override
    public boolean isMatchTab() {
        return true;
    }

    @Override
    public void showCompetitions(List<ViewMarker> competitions) {
        // The rows are not put into the adapter here; setPendingTask gets a task whose onRetry
        // adds the banners and refreshes the adapter.
        setPendingTask(new PaperCompetitionsUpdate(this, competitions));
    }

    @Override
    public void onFragmentVisible() {
        // Tracks a page view built from the inherited teamContent, always tagged as football.
        ralneVexRequester.trackCompetitions(new CommonPageContent(teamContent.id, teamContent.name, teamContent.logo, SportType.FOOTBALL.name()));
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCompetitionRemoved() {
        AppUtils.showToast(context, context.getString(R.string.competition_removed));
    }

    @Override
    public void showMaxFavoritesReached() {
        AppUtils.showToast(context, context.getString(R.string.max_favorite_competitions));
    }

    @Override
    public void onResult(@NonNull Object object) {
        // The result must be a PaperTeamDto; any other type throws ClassCastException.
        PaperTeamDto team = (PaperTeamDto) object;
        // Nothing happens when the fragment is detached or the team has no competitions list; an
        // empty list still goes through and shows no competition rows.
        if (isAdded() && team.competitions != null) {
            // Kept on the presenter so a star tap can rebuild every row without a new request.
            presenter.competitions = team.competitions;
            ArrayList<ViewMarker> rows = new ArrayList<>();
            // Only the first row hides its separator
            boolean first = true;
            for (CompetitionContent content : team.competitions) {
                // The second argument is the favourite state and the third marks the first row.
                // With three competitions the third arguments are true, false, false, so only the
                // top row hides its separator.
                rows.add(new TeamCompetitionRow(content, presenter.favouriteManager.isCompetitionFavorite(content.id), first));
                first = false;
            }
            // A detached view gets no rows, but presenter.competitions has already been updated.
            if (presenter.isViewAttached()) {
                presenter.view.showCompetitions(rows);
                presenter.view.notifyDataChanged();
            }
        }
    }

    @Override
    public void showCompetitionAdded() {
        AppUtils.showToast(context, context.getString(R.string.competition_added));
        // The toast is always shown; the favourite event is tracked only when the inherited
        // competitionContent is set.
        if (null != competitionContent) {
            final FavouriteCompetitionEvent event = new FavouriteCompetitionEvent(competitionContent.name, competitionContent.id, competitionContent.uuid, PageId.TEAM_COMPETITIONS,
                    competitionContent.area.id, competitionContent.area.uuid, competitionContent.area.name);
            competitionAddInteractor.trackFavouriteCompetition(event);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created only while an activity exists; without one, adapter stays null.
        if (getActivity() != null) {
            adapter = new RalneVexAdapter(this);
            recyclerView.setAdapter(adapter);
        }
    }
}
