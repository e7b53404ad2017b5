/*
 * Shows match details as a tab. When the presenter has a view, accept builds the detail rows with
 * MatchDetailsMapper on the io scheduler. Back on the main thread, MatchDetailsSuccessConsumer
 * merges ad markers and calls setMatchDetails and then refreshDetails on this fragment. The
 * adapter those calls use is created in onActivityCreated. onFragmentVisible reports the match to
 * analytics.
 */
package match.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.match.paper.content.MatchUpdateReceiver;

import java.util.List;

import io.reactivex.Observable;

public class MatchDetailsFragment extends BaseAdsFragment<MatchDetailsView, MatchDetailsPresenter> implements MatchDetailsView, MatchUpdateReceiver {

    public MatchLogger analyticsTracker;
    public Converter<MatchContent, MatchPageContent> contentMapper;

    public MatchDetailsAdapter adapter;

    @Override
    public void accept(Object data) {
        PaperMatchDto paperDto = (PaperMatchDto) data;

        // Updates are ignored while the fragment is detached, or when the update or its match is
        // null.
        if (!isAdded()) return;
        if (paperDto == null) return;

        MatchContent match = paperDto.match;

        if (match == null) return;
        if (presenter.hasView()) {
            // Rows are built off the main thread and delivered on it, because the consumer touches
            // the adapter. Errors go to RxJava's ON_ERROR_MISSING handler, which passes them to
            // the global RxJava error handler.
            Observable.just(match).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new MatchDetailsMapper(presenter, match)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new MatchDetailsSuccessConsumer(presenter, match), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer());
        }
    }

    @Override
    public void setMatchDetails(List<ViewMarker> viewMarkers) {
        // This only swaps the list. refreshDetails must follow for the change to appear, and
        // MatchDetailsSuccessConsumer calls it next.
        adapter.items = viewMarkers;
    }

    @Override
    public void refreshDetails() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedState) {
        super.onActivityCreated(savedState);
        if (getActivity() == null) {
            return;
        }
        // If getActivity() returned null above, the adapter stays null.
        adapter = new MatchDetailsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public String isVisibleToUser() {
        // This matches the page name MatchDetailsSuccessConsumer uses for ads.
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
    public String onRefresh() {
        return "Match Details";
    }

    @Override
    public void onFragmentVisible() {
        // Without match content nothing is tracked.
        if (matchContent == null) {
            return;
        }

        MatchPageContent content = contentMapper.convert(matchContent);
        analyticsTracker.trackDetails(content);
    }
}
