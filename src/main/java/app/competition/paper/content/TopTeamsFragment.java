/*
 * Fragment showing a competition's top teams with ad rows mixed in. newInstance stores the
 * competition in the arguments, and onActivityCreated builds the adapter from the injected
 * delegates. When results arrive in accept, TopTeamRowsMapper builds the rows off the main thread.
 * TopTeamsListConsumer then sends them back through the presenter to updateTeams, which queues a
 * TopTeamsUpdate that prepends banner rows and installs the list in the adapter. Taps on a team go
 * to the parent CompetitionFragment's navigator.
 */
package app.competition.paper.content;

import android.os.Bundle;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;

import app.explore.navigation.ExploreNavigator;
import app.competition.fragments.CompetitionFragment;
import app.competition.fragments.ResultCallback;
import app.di.bindings.b.CompetitionLogger;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class TopTeamsFragment extends BaseAdsFragment<TopTeamsView, TopTeamsPresenter> implements TopTeamsView, TopTeamsClickListener, ResultCallback {

    public static TopTeamsFragment newInstance(CompetitionContent competitionContent) {
        TopTeamsFragment fragment = new TopTeamsFragment();
        Bundle bundle = new Bundle();
        // The key "competition" must match whatever reads this argument back.
        bundle.putParcelable("competition", competitionContent);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Inject
    public CompetitionLogger tracker;
    @Inject
    public ContentDelegates arguments;
    public PaperContentAdapter adapter;

    @Override
    public void updateTeams(List<ViewMarker> rows) {
        // The rows are not shown here; they are handed to setPendingTask inside a TopTeamsUpdate,
        // whose onRetry puts them into the adapter.
        setPendingTask(new TopTeamsUpdate(this, rows));
    }

    @Override
    public void onFragmentVisible() {
        // Builds the page descriptor for the tracker from the competition's id, uuid and name,
        // with the football sport type.
        CommonPageContent pageContent = new CommonPageContent(competitionContent.id, competitionContent.uuid, competitionContent.name, SportType.FOOTBALL.name());
        tracker.logCompetitionTopTeams(pageContent);
    }

    @Override
    public void onTeamClicked(TeamContent team) {
        if (team != null) {
            // Navigation happens only when this fragment sits inside a CompetitionFragment. The
            // parent's navigator is cast to ExploreNavigator, so any other navigator type throws.
            if (getParentFragment() != null && getParentFragment() instanceof CompetitionFragment) {
                CompetitionFragment parentFragment = (CompetitionFragment) getParentFragment();
                ((ExploreNavigator) parentFragment.competitionNavigator).openTeam(team);
            }
        }
    }

    @Override
    public void refresh() {
        // Relies on adapter having been created in onActivityCreated.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(Object results) {
        // The cast runs before the null and isAdded checks, so a result of any other type throws.
        PaperCompetitionDto paperCompetitionDto = (PaperCompetitionDto) results;
        if(!isAdded() || paperCompetitionDto == null) return;
        TopTeamsPresenter presenter = this.presenter;
        // These MPU ad rows go to the mapper, which places them after the goals section.
        List extraRows = buildAdsMpuRows(isVisibleToUser(),remoteConfig.getConfig().DfpOtherMpuUnitId);
        // Mapping runs on an io thread, and the consumer runs on the main thread where views may
        // be touched.
        Observable.just(paperCompetitionDto)
                .subscribeOn(Schedulers.io())
                .map(new TopTeamRowsMapper(presenter, extraRows))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TopTeamsListConsumer(presenter));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created only when an activity is attached.
        if (getActivity() != null) {
            ContentDelegates delegates = arguments;
            adapter = new PaperContentAdapter(this, delegates.getTitleTopCompetitionDelegateAdapter(), delegates.getInfoCardDelegateAdapter(), delegates.getMpuDelegateAdapter());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public String isVisibleToUser() {
        // This string is the first argument when both the MPU rows and the banner rows are built.
        return "livescores_paper_topteams";
    }


    @Override
    public String onRefresh() {
        return "Competition Top Teams";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

}
