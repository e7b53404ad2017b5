/*
 * Fragment for a match's form tab that feeds received match data to FormListPresenter and shows
 * the rows it returns. accept keeps the latest PaperMatchDto and, once the fragment is added and
 * the data holds form content, asks the presenter for rows along with MPU ad rows. The presenter
 * calls showForms, which queues a FormListRefresher as a pending task that loads the rows into
 * formAdapter. formAdapter is created in onActivityCreated, and sendPageTracking replays the last
 * stored data.
 */
package app.keyevents.delegates;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.analytics.tracking.EventTracker;
import app.functional.Converter;
import app.match.paper.content.MatchUpdateReceiver;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.List;

public class PaperFormFragment extends BaseAdsFragment<FormListView, FormListPresenter> implements FormListView,
        PaperFormMarker, MatchUpdateReceiver<PaperMatchDto> {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static PaperFormFragment newInstance(MatchContent matchContent) {
        PaperFormFragment fragment = new PaperFormFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }
    public KeyEventsDelegateManager formAdapter;
    public PaperMatchDto paperMatch;
    public EventTracker contentSource;
    public MatchLogger contentPublisher;
    public Converter<MatchContent, MatchPageContent> matchContentMapper;
    public MpuDelegateHolder formListener;
    public boolean hasLoaded = false;
    public boolean filterApplied = false;

    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        // Rebuilds rows from the last received data after page tracking; before the first accept
        // there is nothing to replay.
        if(paperMatch != null) {
            this.accept(this.paperMatch);
        }
    }

    @Override
    public String onRefresh() {
        return "Form";
    }

    @Override
    public boolean isMatchTab() {
        return true;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        (this.presenter).pause();
    }

    @Override
    public void showForms(List<ViewMarker> forms) {
        // Rows are not applied directly; they are wrapped in a FormListRefresher and handed to
        // setPendingTask.
        this.setPendingTask(new FormListRefresher(this, forms));
    }

    @Override
    public void onFragmentVisible() {
        MatchContent matchContent = this.matchContent;
        // Form tracking is skipped when no match is set.
        if(matchContent == null) {
            return;
        }

        MatchPageContent matchPageContent = this.matchContentMapper.convert(matchContent);
        this.contentPublisher.trackForm(matchPageContent);
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_form";
    }

    @Override
    public void accept(PaperMatchDto param) {
        // Stored before the checks, so a later sendPageTracking call can rebuild rows that were
        // skipped because the fragment was not yet added.
        this.paperMatch = param;
        if(this.isAdded() && param.matchForm != null) {
            (this.presenter).buildRows(new PageAdName("livescores_paper_form"), param.matchForm, this.matchContent,
                    this.buildAdsMpuRows("livescores_paper_form", this.remoteConfig.getConfig().DfpOtherMpuUnitId));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is only created when an activity is present; until then formAdapter is null,
        // and FormListRefresher.onRetry uses it.
        if(this.getActivity() != null) {
            MpuDelegateHolder mpuDelegateHolder = this.formListener;
            MatchContent matchContent = this.matchContent;
            KeyEventsDelegateManager delegateManager = new KeyEventsDelegateManager(matchContent, this, mpuDelegateHolder.getMpuDelegateAdapter());
            this.formAdapter = delegateManager;
            this.recyclerView.setAdapter(this.formAdapter);
        }

    }
}
