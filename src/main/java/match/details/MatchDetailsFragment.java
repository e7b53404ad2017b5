package match.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent2;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.match.paper.content.ValueCallback2;

import java.util.List;

import k.a.c0.e.d.l_2;

/**
 * Match details tab; it builds its rows off the main thread and delivers them with ads.
 */
public class MatchDetailsFragment extends BaseAdsFragment<MatchDetailsView, MatchDetailsPresenter> implements MatchDetailsView, ValueCallback2 {

    public MatchLogger analyticsTracker;
    public Converter<MatchContent, MatchPageContent2> contentMapper;

    public MatchDetailsAdapter adapter;

    @Override
    public void onContentLoaded(Object data) {
        PaperMatchDto paperDto = (PaperMatchDto) data;

        if (!isAdded()) return;
        // A missing DTO or match leaves the current details unchanged.
        if (paperDto == null) return;

        MatchContent match = paperDto.match;

        if (match == null) return;
        if (presenter.hasView()) {
            // Mapping runs on a background scheduler and the result is observed on the main thread
            // before the consumer touches the view.
            new l_2<>(match).s(k.a.f0.a_2.b).k(new MatchDetailsMapper(presenter, match)).l(k.a.y.a.a_2.a())
                    .q(new MatchDetailsSuccessConsumer(presenter, match), k.a.c0.b.a_2.e, k.a.c0.b.a_2.c,
                            k.a.c0.b.a_2.d);
        }
    }

    @Override
    public void setMatchDetails(List<ViewMarker> viewMarkers) {
        // Only stores the rows; refreshDetails must follow for them to be drawn.
        adapter.items = viewMarkers;
    }

    @Override
    public void refreshDetails() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);
        // Without an activity no adapter exists, so a later delivery would throw.
        if (getActivity() == null) {
            return;
        }
        adapter = new MatchDetailsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String getAdsPageName() {
        return "livescores_paper_details";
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
    public String getAnalyticsScreenName() {
        return "Match Details";
    }

    @Override
    public void onFragmentVisible() {
        if (matchContent == null) {
            return;
        }

        MatchPageContent2 content = contentMapper.convert(matchContent);
        analyticsTracker.trackDetails(content);
    }
}
