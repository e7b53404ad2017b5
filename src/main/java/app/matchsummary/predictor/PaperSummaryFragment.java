/*
 * Drives the match summary tab. onCreate reads the match from the arguments. onActivityCreated
 * builds the row adapter from the delegate factories and creates the handler. accept receives
 * match updates, asks the presenter's repository for summary rows and may schedule the one-time
 * tooltip. Rows come back through SummaryItemsConsumer into setItems and refresh. A chosen
 * prediction goes out through the presenter's request, and the returned card replaces the first
 * predictor row via replaceRow. The alnevel row's view holder is looked up on demand to resume,
 * pause or tear down its ad player. The adapter and handler exist only after onActivityCreated, so
 * setItems, refresh, replaceRow and the tooltip posting depend on that callback having run.
 */
package app.matchsummary.predictor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.shared.alnevel.delegate.AlnevelVideoAdPlayer;
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorE2WebViewCard;
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorPreMatchCard;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;

import h.n.i.a2.betting.BettingPartnerSource;
import app.storage2.DataStorageAdapter;
import app.analytics.fanout.PageListener;
import app.analytics.match.MatchLogger;
import app.analytics.tracking.EventTracker;
import app.betting.rows.BettingFragment;
import app.content.request.PredictorContentRequest;
import app.datetime.AppUtils;
import app.datetime.InputUtils;
import app.functional.Converter;
import app.match.paper.content.MatchFragment;
import app.match.paper.content.MatchPagePresenter;
import app.match.paper.content.MatchUpdateReceiver;
import app.alnevel.AlnevelHolder;
import app.alnevel.PlaybackListener;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;
import app.settings.AppPreferences;
import app.sports.events.MatchResultPrediction;
import app.sports.events.PredictionEvent;
import app.tooltip2.TooltipFactory;
import app.ui.adapter.ItemClickListener;
import predictor.adapter.PredictionListener;
import predictor.adapter.PredictionSide;
import ui.overlay.FragmentDisplay;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import perform.goal.android.ui.main.GoalTextView;
import kotlin.collections.MapsKt;

/**
 * Match summary tab: lists summary rows, sends predictions, shows the alnevel tooltip and
 * manages the alnevel ad lifecycle.
 */
public class PaperSummaryFragment extends BaseAdsFragment<PaperSummaryView, PaperSummaryPresenter> implements PaperSummaryView, SummaryListener, ItemClickListener, PredictionListener, MatchUpdateReceiver {
    /**
     * Rows shown by recyclerView. It stays null until onActivityCreated assigns it, which is why
     * several methods check it before use.
     */
    public MatchSummaryAdapter adapter;
    public BettingPartnerSource betLinkProvider;
    public MatchLogger bettingController;
    public EventTracker eventTracker;
    /**
     * Created in onActivityCreated. It posts the tooltip runnable and is also handed to the
     * tooltip factory.
     */
    public Handler handler;
    public Converter<MatchContent, MatchPageContent> matchContentMapper;
    /**
     * onCreate replaces this with the "match" parcelable from the arguments, or leaves it EMPTY
     * when there are no arguments. It can still become null when the Bundle lacks that key.
     */
    public MatchContent matchContent = MatchContent.EMPTY;
    /**
     * Preference store whose tooltip flag stops accept from offering the tooltip again once
     * runnable has set it.
     */
    public AppPreferences alnevelAdStatus;
    /**
     * Stays null until accept creates the tooltip window. accept checks isShowing so that a second
     * tooltip is not built while one is visible.
     */
    public PopupWindow popupWindow;
    // Shows the alnevel tooltip below the alnevel row once it is laid out
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            int itemPosition = adapter != null ? adapter.findAlneVelPosition() : -1;
            // An adapter position can exist while its row has no bound holder, so the holder is
            // checked again after the delay. When it is missing, the tooltip is skipped and the
            // flag stays false, so a later update can try again.
            if (itemPosition != -1 && recyclerView != null && recyclerView.findViewHolderForAdapterPosition(itemPosition) != null && recyclerView.findViewHolderForAdapterPosition(itemPosition).itemView != null) {
                // The flag is set only on the path that actually shows the popup.
                alnevelAdStatus.setAlnevelTooltipShown(true);
                // Anchors the popup under the row's view and pulls it up by 10 dp converted to
                // pixels, so it overlaps the row's bottom edge.
                popupWindow.showAsDropDown(recyclerView.findViewHolderForAdapterPosition(itemPosition).itemView, 0, -AppUtils.dpToPx(10.0f));
            }
        }
    };
    public MatchSummaryDependencies summaryFactory;
    public TooltipFactory tooltipFactory;

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return true;
    }

    @Override
    public String onRefresh() {
        return "Match Summary";
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_summary";
    }

    @Override
    public void onItemClick(ViewMarker viewMarker) {
        // Acts only when hosted inside a MatchFragment, because it uses that parent's pages, pager
        // and presenter.
        if (activity == null || getParentFragment() == null || !(getParentFragment() instanceof MatchFragment)) {
            return;
        }
        MatchFragment fragment = (MatchFragment) getParentFragment();
        MatchSummaryAdapter adapter = this.adapter;
        int indexPageClicked = 0;
        if (adapter != null) {
            Iterable iterable = (List) adapter.items;
            if (iterable != null) {
                Iterator it = iterable.iterator();
                int tmpIndexPage = 0;
                while (it.hasNext()) {
                    ViewMarker item = (ViewMarker) it.next();
                    if (item instanceof TitleRow) {
                        tmpIndexPage = tmpIndexPage+1;
                    }
                    // Identity comparison, so the exact row instance passed to the click must be
                    // in the list.
                    if (item == viewMarker) {
                        indexPageClicked = tmpIndexPage;
                        break;
                    }
                }
            }
        }
        // An index beyond the pager's pages, for example when there are more titles than pages, is
        // ignored.
        if (indexPageClicked < fragment.fragmentPages.size()) {
            Fragment pageFragment = fragment.fragmentPages.get(indexPageClicked);
            // Opening the betting page logs a Betting/More page view with the match id before the
            // pager switches.
            if (pageFragment instanceof BettingFragment) {
                MatchPagePresenter pagePresenter = fragment.presenter;
                MatchContent matchContent2 = fragment.matchContent;
                PageListener pageListener = pagePresenter.getAnalyticsLogger();
                String matchId = matchContent2.getMatchId();
                pageListener.onTrackPageView("Betting", "More", matchId, true);
            }
            fragment.viewPager.setCurrentItem(indexPageClicked);
            if (pageFragment instanceof BaseAdsFragment) {
                fragment.pageListener.onOpenLink(((BaseAdsFragment) pageFragment).onRefresh());
            }
        }
    }

    @Override
    public void replaceRow(ViewMarker row) {
        int itemPosition = -1;
        MatchSummaryAdapter adapter = this.adapter;
        if (!(adapter == null || adapter.items == null)) {
            Iterable iterable = (List) adapter.items;
            int itemPosition2 = 0;
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ViewMarker item = (ViewMarker) it.next();
                if (!(item instanceof PredictorPreMatchCard) && !(item instanceof PredictorE2WebViewCard)) {
                    itemPosition2++;
                } else {
                    itemPosition = itemPosition2;
                    break;
                }
            }
        }
        ((List) this.adapter.items).remove(itemPosition);
        ((List) this.adapter.items).add(itemPosition, row);
        // Rebinds only the replaced position instead of the whole list.
        this.adapter.notifyItemChanged(itemPosition);
    }

    @Override
    public void sendPageTracking() {
        // Resuming the alnevel ad follows page tracking, i.e. when the tab is shown again.
        super.sendPageTracking();
        // The holder is null when the alnevel row is absent or not bound, and then nothing is
        // resumed.
        AlnevelHolder holder = getAlnevelHolder();
        if (holder != null) {
            holder.resumeAd();
        }
    }

    @Override
    public void pauseAds() {
        // Mirrors sendPageTracking: after the base class pauses its ads, the player in the bound
        // alnevel holder is paused too.
        super.pauseAds();
        AlnevelHolder holder = getAlnevelHolder();
        if (holder != null) {
            holder.pauseAd();
        }
    }

    @Override
    public void setItems(List<ViewMarker> list) {
        // Replaces the adapter's list reference without notifying the adapter.
        // SummaryItemsConsumer calls refresh right after, and replaceRow later edits this same
        // list in place.
        this.adapter.items = list;
    }

    @Override
    public void onFragmentVisible() {
        // Converts the current match to page content and records a summary view with the betting
        // logger. It is skipped when matchContent is null.
        MatchContent content = this.matchContent;
        if (content == null) {
            return;
        }
        MatchPageContent pageContent = this.matchContentMapper.convert(content);
        this.bettingController.trackSummary(pageContent);
    }

    @Override
    public void refresh() {
        // Full rebind of every row, used after a new list has been set.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(Object obj) {
        PaperMatchDto paperMatch = (PaperMatchDto) obj;
        // Updates that arrive while the fragment is not added, or that are null, are dropped.
        if (isAdded() && paperMatch != null) {
            PaperSummaryPresenter presenter2 = this.presenter;
            presenter2.matchContent = paperMatch.match;
            Disposable disposable = presenter2.repository.getPredictorSummary(paperMatch).subscribeOn(presenter2.schedulerProvider.firstObservable()).observeOn(presenter2.schedulerProvider.secondObservable()).subscribe(new SummaryItemsConsumer(presenter2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            // Joining the presenter's disposables lets the presenter's destroy cancel this load.
            presenter2.disposables.add(disposable);
            if (!this.alnevelAdStatus.isAlnevelTooltipShown()) {
                int itemPosition = this.adapter != null ? this.adapter.findAlneVelPosition() : -1;
                // Tooltip needs a alnevel row, at least 20 match page views, and no popup
                // already showing.
                if (itemPosition != -1 && this.advertisingState.getMatchPageCount() >= 20 && (this.popupWindow == null || !this.popupWindow.isShowing())) {
                    // The tooltip layout is inflated without a parent, and its text is set before
                    // it is handed to the factory.
                    View tooltipView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.tooltip, null);
                    ((GoalTextView) tooltipView.findViewById(R.id.tooltip_text)).setText(this.context.getString(R.string.tooltip_alnevel));
                    // The window is only built here. runnable shows it after the delay and sets
                    // the shown flag.
                    this.popupWindow = this.tooltipFactory.createTooltipWindow(tooltipView, this.context, this.analytics, this.handler);
                    // Delayed so the RecyclerView has laid out the alnevel row before anchoring.
                    this.handler.postDelayed(this.runnable, 500);
                }
            }
        }
    }

    /**
     * Finds the alnevel row's holder through the RecyclerView. It returns null when there is no
     * adapter, no such row, or no holder bound at that position. The cast expects that position to
     * be bound to an AlnevelHolder.
     */
    @Nullable
    public final AlnevelHolder getAlnevelHolder() {
        if (this.adapter == null) {
            return null;
        }
        int index = this.adapter.findAlneVelPosition();
        if (index != -1) {
            return (AlnevelHolder) this.recyclerView.findViewHolderForAdapterPosition(index);
        }
        return null;
    }

    @Override
    public void onPredictionSelected(PredictionSide side) {
        if (this.matchContent != null) {
            PaperSummaryPresenter presenter2 = this.presenter;
            // This numeric prediction is what the request sends as page.
            int prediction = side.getPrediction();
            MatchContent matchContent2 = presenter2.matchContent;
            if (matchContent2 != null) {
                PredictorContentRequest request = presenter2.request;
                String sourceName = matchContent2.sourceName;
                // The request's translator is cast to DataStorageAdapter to reach its preferences.
                DataStorageAdapter dataManager = (DataStorageAdapter) request.translator;
                String installationId = dataManager.preferences.getString("INSTALLATION_ID");
                // First prediction on this install: create and store an installation id
                if (installationId == null) {
                    // The generated id is stored under the same key, so later predictions read it
                    // back instead of creating a new one.
                    installationId = UUID.randomUUID().toString();
                    dataManager.preferences.putAll(null, MapsKt.mapOf(new Pair<>("INSTALLATION_ID", installationId)), null, null, null);
                }
                // The id, source name and prediction are written into the one shared request
                // object before execute, so each call overwrites the previous call's fields.
                request.language = installationId;
                request.matchId = sourceName;
                request.page = prediction;
                // The response is mapped into a match predictor card, which SummaryRefreshConsumer
                // swaps into the list. Failures go to the presenter's ErrorHandler through
                // SummaryErrorConsumer.
                Disposable disposable = request.execute().map(new PredictorContentMapper(presenter2)).subscribeOn(presenter2.schedulerProvider.firstObservable()).observeOn(presenter2.schedulerProvider.secondObservable()).subscribe(new SummaryRefreshConsumer(presenter2), new SummaryErrorConsumer(presenter2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                presenter2.disposables.add(disposable);
            }
            MatchContent content = this.matchContent;
            // Maps the side by ordinal: 0 gives HOME_WIN, 1 gives AWAY_WIN and any other value
            // gives DRAW.
            this.eventTracker.trackPrediction(new PredictionEvent(content.homeTeamId, content.homeTeamUuid, content.homeTeamName, content.awayTeamId, content.awayTeamUuid, content.awayTeamName, content.competition.id, content.competition.uuid, content.competition.name, side.ordinal() != 0 ? side.ordinal() != 1 ? MatchResultPrediction.DRAW : MatchResultPrediction.AWAY_WIN : MatchResultPrediction.HOME_WIN));
        }
    }

    /**
     * Opens a betting link in SettingsWebviewActivity in betting mode, after logging a Betting/Bet
     * Now page view. An empty betURL falls back to the primary partner's link. Nothing opens if
     * that link is empty too.
     */
    public void openBettingUrl(String betURL) {
        PaperSummaryPresenter presenter2 = this.presenter;
        MatchContent matchContent2 = this.matchContent;
        presenter2.analytics.onTrackPageView("Betting", "Bet Now", matchContent2.getMatchId(), true);
        if (InputUtils.isNotEmptyString(betURL)) {
            Intent intent = new Intent(this.context, SettingsWebviewActivity.class);
            intent.putExtra("mode", "mode_betting");
            intent.putExtra("betting_url", betURL);
            this.context.startActivity(intent);
            return;
        }
        presenter2.analytics.onTrackPageView("Betting", "Bet Now", matchContent2.getMatchId(), true);
        if (InputUtils.isNotEmptyString(this.betLinkProvider.primaryPartner().link)) {
            Intent intent2 = new Intent(this.context, SettingsWebviewActivity.class);
            intent2.putExtra("mode", "mode_betting");
            intent2.putExtra("betting_url", this.betLinkProvider.primaryPartner().link);
            this.context.startActivity(intent2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            MatchSummaryDependencies dependencies = this.summaryFactory;
            // Expects the parent fragment to implement FragmentDisplay.
            FragmentDisplay fragmentDisplay = (FragmentDisplay) getParentFragment();
            ArrayList list = new ArrayList();
            for (MatchDelegateAdaptersFactory factory : dependencies.getMatchDelegateAdaptersFactories()) {
                CollectionsKt.addAll(list, factory.createMatchDelegateAdapters(fragmentDisplay, this, this));
            }
            MatchSummaryAdapter matchSummaryAdapter = new MatchSummaryAdapter(this, dependencies.getMatchSummaryVideoDelegateAdapterFactory(), this, this, dependencies.getTitleDelegateAdapter(), dependencies.getPredictorPreMatchDelegateAdapter(), dependencies.getPredictorMatchDelegateAdapter(), dependencies.getMpuDelegateAdapter(), dependencies.getTargetingCookiesManager(), list, dependencies.getPredictorE2WebViewDelegateAdapter(), dependencies.getTrackingIdManager());
            this.adapter = matchSummaryAdapter;
            this.recyclerView.setAdapter(matchSummaryAdapter);
            // Android calls this lifecycle method on the main thread, so this Handler binds to the
            // main looper and posted runnables run there.
            this.handler = new Handler();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.matchContent = getArguments() != null ? (MatchContent) getArguments().getParcelable("match") : MatchContent.EMPTY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Alnevel ad resources are released and the completion listener removed so the player
        // stops calling back after destroy.
        AlnevelHolder holder = getAlnevelHolder();
        if (holder != null) {
            AlnevelVideoAdPlayer adPlayer = holder.adPlayer;
            PlaybackListener playbackListener = holder.playbackListener;
            // The completion listener is removed before the ads manager and display container are
            // destroyed.
            adPlayer.adCompletionListeners.remove(playbackListener);
            if (adPlayer.adsManager != null) {
                adPlayer.adsManager.destroy();
            }
            // Nulling these after destroy means a later pass through this code skips them because
            // of the null checks.
            adPlayer.adsManager = null;
            if (adPlayer.adDisplayContainer != null) {
                adPlayer.adDisplayContainer.destroy();
            }
            adPlayer.adDisplayContainer = null;
        }
    }
}
