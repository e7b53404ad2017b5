/*
 * Hosts the match odds tab. It is created with the match as an argument and builds its adapter
 * once the activity exists. Match updates arrive through accept and go to the presenter as
 * bettings, and the rows come back through showItems. showItems does not touch the adapter
 * directly; it leaves the update as a pending task. Rows use openBettingUrl through the screen tag
 * to open a partner page in a web view screen in betting mode.
 */
package app.betting.rows;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;

import app.ads.PageAdName;
import app.analytics.match.MatchLogger;
import app.matchpage.MatchPageContent;
import app.functional.Converter;
import h.n.i.a2.betting.BettingPartnerSource;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.match.paper.content.MatchUpdateReceiver;
import app.datetime.InputUtils;

import java.util.List;

public class BettingFragment extends BaseAdsFragment<BettingView, BaseBettingRowsBuilder> implements BettingView , BettingScreenTag, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static BettingFragment newInstance(MatchContent matchContent) {
        BettingFragment fragment = new BettingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    public BettingPartnerSource dataHolder;
    public Converter<MatchContent, MatchPageContent> matchMapper;

    public MatchLogger tracker;
    public BettingAdapter adapter;

    /**
     * The rows are wrapped in a task given to setPendingTask, so the adapter only changes when
     * that task's onRetry runs.
     */
    @Override public void showItems(List<ViewMarker> items) {
        setPendingTask(new BettingUpdateTask(this, items));
    }

    @Override public void onFragmentVisible() {
        // Tracking is skipped until the match argument is available; otherwise the match is
        // converted to the page model and logged.
        if (matchContent == null) return;
        MatchPageContent contentV2 = matchMapper.convert(matchContent);
        tracker.trackBetting(contentV2);
    }

    @Override public void accept(Object x) {
        PaperMatchDto dto = (PaperMatchDto) x;
        // Updates that arrive after the fragment is detached are dropped before the presenter is
        // called.
        if (!isAdded()) return;
        // A null update, or one without bettings, leaves the current rows in place.
        if (dto != null && dto.bettings != null) {
            PageAdName adName = new PageAdName("livescores_paper_betting");
            presenter.loadBettingRows(adName, dto.match, dto.bettings);
        }
    }

    public void openBettingUrl(String url) {
        // The click is tracked even when the URL is empty; only a non-empty URL starts the web
        // view screen.
        presenter.trackBetNowClick(matchContent);
        if (InputUtils.isNotEmptyString(url)) {
            Intent intent = new Intent(context, SettingsWebviewActivity.class);
            intent.putExtra("mode", "mode_betting");
            intent.putExtra("betting_url", url);
            context.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity nothing is set up, and adapter stays null.
        if (getActivity() == null) return;
        adapter = new BettingAdapter(this);
        // Keeps the existing bottom padding but sets the left, top and right padding to zero.
        int paddingBottom = recyclerView.getPaddingBottom();
        recyclerView.setPadding(0, 0, 0, paddingBottom);
        recyclerView.setAdapter(adapter);
    }

    @Override public String isVisibleToUser() {
        return "livescores_paper_betting";
    }

    @Override public boolean isMatchTab() {
        return true;
    }

    @Override public boolean showsAdsBanner() {
        return true;
    }

    @Override public String onRefresh() {
        return "Odds Paper";
    }
}
