/*
 * Turns the basketball tables in loaded match content into list rows for a recycler adapter
 * created in onActivityCreated. For each table, onContentLoaded builds a divider, a group title, a
 * header and one row per entry, then calls back into this view through the presenter. showRows
 * wraps the rows in a PaperTablesLoader, which prepends ad banner rows when it runs, and refresh
 * redraws the adapter. onFragmentVisible records a tables analytics event for the current match.
 */
package app.basket.tables;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;

import app.analytics.match.MatchLogger;
import app.basketball.odds.Receiver;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Tables tab of a basketball match; rows come from onContentLoaded and are shown through a pending
 * task.
 */
public class PaperTablesFragment extends BaseAdsFragment<PaperTablesView, PaperTablesPresenter> implements PaperTablesView, PaperTablesMarker, Receiver {
    /**
     * Set in onActivityCreated; PaperTablesLoader and refresh both use it, so rows must not be
     * applied before then.
     */
    public BasketMatchSummaryAdapter adapter;
    public MatchLogger analytics4;
    /**
     * Maps the match into the form the analytics logger takes.
     */
    public Converter<BasketMatchContent, MatchPageContent> contentMapper;
    /**
     * Supplies the table group delegate adapter; it must be non-null by onActivityCreated.
     */
    public TableGroupDelegateHolder listener;

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    /**
     * Stores the match in the arguments under "basket_match".
     */
    public static PaperTablesFragment newInstance(BasketMatchContent basketMatchContent) {
        PaperTablesFragment paperTablesFragment = new PaperTablesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("basket_match", basketMatchContent);
        paperTablesFragment.setArguments(bundle);
        return paperTablesFragment;
    }

    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        this.presenter.pause();
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        this.presenter.pause();
    }

    @Override
    public void showRows(List<ViewMarker> list) {
        // Rows are not applied at once; they are handed to the base class as a pending task.
        setPendingTask(new PaperTablesLoader(this, list));
    }

    @Override
    public String isVisibleToUser() {
        // Returns a fixed key, the same one PaperTablesLoader passes when it builds the banner
        // rows.
        return "livescores_paper_tables";
    }

    @Override
    public String onRefresh() {
        return "Table";
    }

    @Override
    public void onFragmentVisible() {
        BasketMatchContent basketMatchContent = this.basketMatchContent;
        // Without a match there is no tracking event.
        if (basketMatchContent == null) {
            return;
        }
        this.analytics4.trackTables(this.contentMapper.convert(basketMatchContent));
    }

    @Override
    public void refresh() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onContentLoaded(Object obj) {
        BasketMatchPageContent basketMatchPageContent = (BasketMatchPageContent) obj;
        // Content that arrives after the fragment is detached is dropped.
        if (!isAdded()) {
            return;
        }
        List<BasketTableContent> list = basketMatchPageContent.basketTableContents;
        // A null table list leaves the current rows untouched; an empty list produces an empty row
        // list that is still shown.
        if (list != null) {
            PaperTablesPresenter paperTablesPresenter = this.presenter;
            ArrayList<ViewMarker> rows = new ArrayList<>();
            if (list.size() > 0) {
                boolean first = true;
                for (BasketTableContent basketTableContent : list) {
                    // consecutive tables are separated by a divider
                    if (!first) {
                        rows.add(new BlueDividerRow());
                    }
                    // Tables of 2 and 3 entries give 4 rows for the first (group, header, 2 rows)
                    // and 6 for the second (divider, group, header, 3 rows), 10 in all.
                    rows.add(new TableGroupRow(basketTableContent.name));
                    rows.add(new BasketTableHeaderRow(false));
                    for (BasketTableRowContent basketTableRowContent : basketTableContent.tableRows) {
                        rows.add(new BasketTableRow(basketTableRowContent, false));
                    }
                    first = false;
                }
            }
            // Rows reach the view through the presenter, so nothing is shown while no view is
            // attached.
            if (paperTablesPresenter.hasView()) {
                paperTablesPresenter.view.showRows(rows);
                paperTablesPresenter.view.refresh();
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Creating the adapter needs an attached activity; requireNonNull throws if the table
        // group delegate holder was not provided.
        if (getActivity() != null) {
            TableGroupDelegateHolder tableGroupDelegateHolder = this.listener;
            Objects.requireNonNull(tableGroupDelegateHolder);
            BasketMatchSummaryAdapter basketMatchSummaryAdapter = new BasketMatchSummaryAdapter(this, tableGroupDelegateHolder.getTableGroupDelegateAdapter());
            this.adapter = basketMatchSummaryAdapter;
            this.recyclerView.setAdapter(basketMatchSummaryAdapter);
        }
    }
}
