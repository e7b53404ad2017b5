/*
 * Shows the betting odds tab of a basketball match page. onContentLoaded groups the loaded betting
 * contents by their order value. Each group becomes a header row followed by market and odd rows,
 * always in the sequence win, over/under, half time, half-time/full-time. The flattened rows go to
 * the presenter through ContentMapper.invokeIfPresent. showOdds puts ad banner rows on top and
 * hands the rows to the adapter, which onActivityCreated creates, so that call must come before
 * showOdds or refresh. onFragmentVisible reports a betting view for analytics when match content
 * is present.
 */
package app.basketball.odds.paper;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd;
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddMarketRow;
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingOddRow;

import h.n.i.a2.betting.BettingPartnerSource;
import app.analytics.match.MatchLogger;
import app.basketball.odds.Receiver;
import betting.iddaa.header.BettingIddaaHeaderRow;
import app.content.mapper.ContentMapper;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class BasketOddsFragment extends BaseAdsFragment<BasketOddsView, BettingFormDelegate> implements BasketOddsView, BasketOddsMarker, Receiver {
    /**
     * These fields are never assigned here and must be set before use; onFragmentVisible
     * dereferences trackingReporter and matchContentMapper without checks.
     */
    public BettingPartnerSource bettingPartners;
    public Converter<BasketMatchContent, MatchPageContent> matchContentMapper;
    public BasketOddsAdapter oddsAdapter;
    public MatchLogger trackingReporter;

    @Override
    public boolean isMatchTab() {
        return true;
    }

    @Override
    public void onFragmentVisible() {
        // Tracking runs only when the inherited match content is set; the match is first converted
        // to MatchPageContent for the logger.
        BasketMatchContent basketMatchContent = this.basketMatchContent;
        if (basketMatchContent != null) {
            this.trackingReporter.trackBetting(this.matchContentMapper.convert(basketMatchContent));
        }
    }

    @Override
    public void onContentLoaded(Object obj) {
        BasketMatchPageContent basketMatchPageContent = (BasketMatchPageContent) obj;
        // Nothing happens if the fragment is detached or the page carries no betting contents;
        // grouping is also skipped while the presenter has no view.
        if (isAdded() && basketMatchPageContent.bettingContents != null) {
            BettingFormDelegate bettingFormDelegate = this.presenter;
            Iterable<BettingContent> iterable = basketMatchPageContent.bettingContents;
            BasketMatchContent basketMatchContent = basketMatchPageContent.basketMatchContent;
            if (bettingFormDelegate.hasView()) {
                // Group the betting contents by sort order, keeping the order in which groups first appear
                LinkedHashMap grouped = new LinkedHashMap();
                // Example: contents with orders 2, 1, 2 give keys 2 then 1, with the first and
                // third contents both under 2.
                for (Object obj2 : iterable) {
                    Integer num = ((BettingContent) obj2).order;
                    Object obj3 = grouped.get(num);
                    if (obj3 == null) {
                        obj3 = new ArrayList();
                        grouped.put(num, obj3);
                    }
                    ((List) obj3).add(obj2);
                }
                // Sized from the group count so the map of built rows needs no resizing.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(grouped.size()));
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    Object key = entry.getKey();
                    List<BettingContent> list = (List) entry.getValue();
                    ArrayList arrayList2 = new ArrayList();
                    // Win market: at most three odds in one row
                    ArrayList arrayList3 = new ArrayList();
                    // Each market type is scanned in its own pass over the group, so rows follow
                    // the fixed type sequence rather than the input order.
                    for (BettingContent bettingContent : list) {
                        if (bettingFormDelegate.hasBettingOdds(bettingContent) && bettingContent.marketType == BettingContent.MarketType.WIN_MARKET) {
                            arrayList3.add(new BettingOddMarketRow(bettingContent, BettingContent.Threshold.UNKNOWN));
                            ArrayList arrayList4 = new ArrayList();
                            int i = 0;
                            // Every odd is counted, but only the first three are kept; with 2 odds
                            // the row width is 2, and with 5 odds it is 3.
                            for (BettingOdd bettingOdd : bettingContent.odds) {
                                if (i < 3) {
                                    arrayList4.add(bettingOdd);
                                }
                                i++;
                            }
                            arrayList3.add(new BettingOddRow(Math.min(i, 3), bettingContent, arrayList4, basketMatchContent));
                        }
                    }
                    arrayList2.addAll(arrayList3);
                    // Over/under: the first two odds in one row
                    ArrayList arrayList5 = new ArrayList();
                    for (BettingContent bettingContent2 : list) {
                        // Unlike the win market, the row width is fixed at 2: one odd still yields
                        // a width-2 row, and four odds show only the first two.
                        if (bettingFormDelegate.hasBettingOdds(bettingContent2) && bettingContent2.marketType == BettingContent.MarketType.OVER_UNDER) {
                            arrayList5.add(new BettingOddMarketRow(bettingContent2, BettingContent.Threshold.UNKNOWN));
                            ArrayList arrayList6 = new ArrayList();
                            int i2 = 0;
                            for (Object obj4 : bettingContent2.odds) {
                                int i3 = i2 + 1;
                                if (i2 < 2) {
                                    arrayList6.add(obj4);
                                }
                                i2 = i3;
                            }
                            arrayList5.add(new BettingOddRow(2, bettingContent2, arrayList6, basketMatchContent));
                        }
                    }
                    arrayList2.addAll(arrayList5);
                    ArrayList arrayList7 = new ArrayList();
                    for (BettingContent bettingContent3 : list) {
                        // Half time follows the win rule: at most three odds, with the width equal
                        // to the kept count.
                        if (bettingFormDelegate.hasBettingOdds(bettingContent3) && bettingContent3.marketType == BettingContent.MarketType.HALF_TIME) {
                            arrayList7.add(new BettingOddMarketRow(bettingContent3, BettingContent.Threshold.UNKNOWN));
                            ArrayList arrayList8 = new ArrayList();
                            int i4 = 0;
                            for (BettingOdd bettingOdd2 : bettingContent3.odds) {
                                if (i4 < 3) {
                                    arrayList8.add(bettingOdd2);
                                }
                                i4++;
                            }
                            arrayList7.add(new BettingOddRow(Math.min(i4, 3), bettingContent3, arrayList8, basketMatchContent));
                        }
                    }
                    arrayList2.addAll(arrayList7);
                    // Half time / full time: all odds, laid out two per row
                    ArrayList arrayList9 = new ArrayList();
                    for (BettingContent bettingContent4 : list) {
                        if (bettingFormDelegate.hasBettingOdds(bettingContent4) && bettingContent4.marketType == BettingContent.MarketType.HALF_TIME_FULL_TIME) {
                            BettingContent.Threshold i5 = BettingContent.Threshold.UNKNOWN;
                            ArrayList arrayList10 = new ArrayList(bettingContent4.odds);
                            // A content with an empty odds list gets neither a market row nor odd
                            // rows.
                            if (arrayList10.size() > 0) {
                                // Each new market row is appended, so it sits right before its
                                // own odd rows.
                                arrayList9.add(new BettingOddMarketRow(bettingContent4, i5));
                                // chunked(2) splits the odds into rows of two; 5 odds give rows of
                                // 2, 2 and 1, and the last still declares width 2.
                                Iterator it = CollectionsKt.chunked(arrayList10, 2).iterator();
                                while (it.hasNext()) {
                                    List list2 = (List) it.next();
                                    arrayList9.add(new BettingOddRow(2, bettingContent4, list2, basketMatchContent));
                                }
                            }
                        }
                    }
                    arrayList2.addAll(arrayList9);
                    linkedHashMap.put(key, arrayList2);
                }
                // Each group starts with a header row for its sort order
                ArrayList arrayList11 = new ArrayList(linkedHashMap.size());
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    // The group key is the content's sort order, boxed when grouping and unboxed
                    // here.
                    arrayList11.add(CollectionsKt.plus(CollectionsKt.listOf(new BettingIddaaHeaderRow(((Number) entry2.getKey()).intValue())), (Iterable) entry2.getValue()));
                }
                // The groups are flattened in map order into one list, each with its header first,
                // and handed to the presenter wrapped in a FormViewInitializer.
                ContentMapper.invokeIfPresent(bettingFormDelegate, new FormViewInitializer(CollectionsKt.toList(CollectionsKt.flatten(arrayList11))));
            }
        }
    }

    @Override
    public void refresh() {
        // Rebinds every row, since no change positions are tracked.
        this.oddsAdapter.notifyDataSetChanged();
    }

    /**
     * Puts the match in the arguments under the key "basket_match", so the fragment can be
     * recreated with its match.
     */
    public static BasketOddsFragment newInstance(BasketMatchContent basketMatchContent) {
        BasketOddsFragment basketOddsFragment = new BasketOddsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_match", basketMatchContent);
        basketOddsFragment.setArguments(bundle);
        return basketOddsFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is created only while attached to an activity; showOdds and refresh rely on
        // oddsAdapter being set here first.
        if (getActivity() != null) {
            BasketOddsAdapter basketOddsAdapter = new BasketOddsAdapter(this);
            this.oddsAdapter = basketOddsAdapter;
            this.recyclerView.setAdapter(basketOddsAdapter);
        }
    }

    @Override
    public String isVisibleToUser() {
        // Returns the same screen key that showOdds uses for its banner rows.
        return "livescores_paper_betting";
    }

    @Override
    public String onRefresh() {
        return "Odds Paper";
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public void showOdds(List<ViewMarker> list) {
        // Banner rows are inserted at index 0 of the caller's list, which must be mutable, so they
        // sit above all odds rows.
        list.addAll(0, buildAdsBannerRows("livescores_paper_betting", true, remoteConfig.getConfig().DfpOtherBannerUnitId));
        this.oddsAdapter.setDisplayableItems(list);
    }
}
