/*
 * Shows a competition's matches as a list with ad banner rows on top. newInstance stores the
 * CompetitionContent in the arguments; onActivityCreated creates a PaperMatchesModule and attaches
 * it to recyclerView. accept receives a PaperCompetitionDto and hands its gamesets to the
 * presenter, which calls back populate and then refresh. Because populate writes to adapter,
 * onActivityCreated must have run first.
 */
package competition.matches.paper;

import android.os.Bundle;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import androidx.annotation.Nullable;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import app.di.bindings.b.CompetitionLogger;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.analytics.tracking.EventTracker;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.competition.fragments.ResultCallback;
import app.datetime.AppUtils;

import java.util.List;

public class PaperMatchesFragment extends BaseAdsFragment<PaperMatchesView, PaperMatchesPresenter>
        implements PaperMatchesView, PaperMatchesMarker, ResultCallback {

    /**
     * Passing the content through setArguments lets Android restore it when it recreates the
     * fragment; the key is "competition".
     */
    public static PaperMatchesFragment newInstance(CompetitionContent competitionContent) {
        PaperMatchesFragment fragment = new PaperMatchesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("competition", competitionContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public PaperMatchesModule adapter;
    public CompetitionLogger favouriteManager;
    public EventTracker matchCardHelper;

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    /**
     * Returns the same identifier that populate passes to buildAdsBannerRows.
     */
    @Override
    public String isVisibleToUser() {
        return "livescores_paper_matches";
    }

    @Override
    public String onRefresh() {
        return "Competition Matches";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public void populate(List<ViewMarker> viewMarkers) {
        // Banner rows use the other-banner unit id from remote config and are inserted at index 0
        // of the caller's list, so they sit above the gameweek selector and match rows.
        List<ViewMarker> compositeMarkers =
                buildAdsBannerRows("livescores_paper_matches", false, remoteConfig.getConfig().DfpOtherBannerUnitId);
        viewMarkers.addAll(0, compositeMarkers);
        adapter.setDisplayableItems(viewMarkers);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisible() {
        // Logs a competition-matches page with the competition's id, uuid and name, always tagged
        // as football.
        favouriteManager
                .logCompetitionMatches(new CommonPageContent(competitionContent.id, competitionContent.uuid, competitionContent.name,
                        SportType.FOOTBALL.name()));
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is created only while attached to an activity; this fragment is passed in as
        // the PaperMatchesMarker the row delegates receive.
        if (getActivity() != null) {
            adapter = new PaperMatchesModule(this);

            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException for any type other than PaperCompetitionDto, while
        // null passes it and is ignored below.
        PaperCompetitionDto paperCompetitionDto = (PaperCompetitionDto) o;

        //Double-check we haven't yet been removed
        if (isAdded()) {
            // A null result or missing gamesets leaves the list unchanged, since the presenter is
            // not called.
            if (paperCompetitionDto != null && paperCompetitionDto.gamesets != null) {
                presenter.showGamesets(paperCompetitionDto.gamesets, paperCompetitionDto.competition);
            }

        }
    }
}
