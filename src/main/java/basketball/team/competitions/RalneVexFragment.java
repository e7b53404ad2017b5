/*
 * Team competitions tab for basketball. Team page content arrives through accept, which stores the
 * competitions on the presenter, turns them into rows carrying each competition's favourite state,
 * and hands them back to this fragment as the view. showCompetitions then queues a
 * CompetitionsLoadAction that puts the rows and MPU ads into the MpuSection adapter created in
 * onActivityCreated. Star and card clicks are handled in CompetitionsAdapter, which reuses the
 * presenter and the toast methods here.
 */
package basketball.team.competitions;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.presentation.ui.basketball.team.competitions.row.BasketTeamCompetitionRow;

import app.analytics.team.TeamTracker;
import app.analytics.tracking.EventTracker;
import app.basketball.team.TeamContentListener;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.PageId;
import app.pages.model.SportType;
import app.sports.events.FavouriteCompetitionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RalneVexFragment extends BaseAdsFragment<CompetitionsView, CompetitionsPresenter> implements CompetitionsView, CompetitionsTag, TeamContentListener {
    public static final String TAG = RalneVexFragment.class.getSimpleName();
    public MpuSection adapter;
    public TeamTracker teamRequest;
    public EventTracker matchesRequest;
    public MpuDelegateHolder listener;

    @Override
    public void showCompetitions(List<ViewMarker> competitions) {
        // The rows reach the adapter only when the queued CompetitionsLoadAction runs, together
        // with the MPU ad rows.
        setPendingTask(new CompetitionsLoadAction(this, competitions));
    }

    @Override
    public void onFragmentVisible() {
        // Assumes basketTeamContent is already set; its id and name go into the tracked
        // competitions page view, with BASKETBALL as the sport.
        BasketTeamContent basketTeamContent = this.basketTeamContent;
        String str = basketTeamContent.id;
        String str2 = basketTeamContent.name;
        String name = SportType.BASKETBALL.name();
        teamRequest.trackCompetitions(new CommonPageContent("", str, str2, name));
    }

    @Override
    public String isVisibleToUser() {
        // Same page key that CompetitionsLoadAction passes when building the MPU ad rows.
        return "livescores_paper_competitions";
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showCompetitionRemoved() {
        Context context = this.context;
        String string = context.getString(R.string.competition_removed);
        AppUtils.showToast(context, string);
    }

    @Override
    public void showFavoriteLimit() {
        Context context = this.context;
        String string = context.getString(R.string.max_favorite_competitions);
        AppUtils.showToast(context, string);
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public void accept(@NonNull Object obj) {
        // Only BasketTeamPageContent is expected; any other object fails this cast.
        BasketTeamPageContent basketTeamPageContent = (BasketTeamPageContent) obj;
        // Ignored when the fragment is detached or the page has no competitions, so the earlier
        // rows stay in place.
        if (isAdded() && basketTeamPageContent.competitions != null) {
            List<BasketCompetitionContent> list = basketTeamPageContent.competitions;
            CompetitionsPresenter competitionsPresenter = this.presenter;
            // Kept so that a later star click can rebuild the rows from the same list.
            competitionsPresenter.competitions = list;
            ArrayList<ViewMarker> arrayList = new ArrayList<>();
            // True only for the first row built, then cleared inside the loop.
            boolean z = true;
            for (BasketCompetitionContent basketCompetitionContent : list) {
                // A null entry or one without an id counts as not favourite, but it still gets a
                // row.
                boolean isFavorite = basketCompetitionContent != null && InputUtils.isNotEmptyString(basketCompetitionContent.id) ? competitionsPresenter.favorites.isCompetitionFavorite(basketCompetitionContent.id) : false;
                arrayList.add(new BasketTeamCompetitionRow(basketCompetitionContent, isFavorite, z));
                z = false;
            }
            // With no view attached the rows are dropped, though the presenter's list has already
            // been replaced.
            if (competitionsPresenter.hasView()) {
                competitionsPresenter.view.showCompetitions(arrayList);
                competitionsPresenter.view.refresh();
            }
        }
    }

    @Override
    public void showCompetitionAdded() {
        Context context = this.context;
        String string = context.getString(R.string.competition_added);
        AppUtils.showToast(context, string);
        BasketCompetitionContent basketCompetitionContent = this.basketCompetitionContent;
        if (basketCompetitionContent != null) {
            // Runs only when a competition is set on the fragment; its area must be non-null,
            // because the area's id, uuid and name are read directly.
            this.matchesRequest.trackFavouriteCompetition(new FavouriteCompetitionEvent(basketCompetitionContent.name, "", basketCompetitionContent.id, PageId.COMPETITION_MATCHES, basketCompetitionContent.area.id, basketCompetitionContent.area.uuid, basketCompetitionContent.area.name));
        }
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            MpuDelegateHolder mpuDelegateHolder = this.listener;
            // Fails early with a NullPointerException if the MPU delegate holder was never set.
            Objects.requireNonNull(mpuDelegateHolder);
            MpuSection mpuSection = new MpuSection(this, mpuDelegateHolder.getMpuDelegateAdapter());
            this.adapter = mpuSection;
            this.recyclerView.setAdapter(mpuSection);
        }
    }

    @Override
    public String onRefresh() {
        return "Team Competitions";
    }
}
