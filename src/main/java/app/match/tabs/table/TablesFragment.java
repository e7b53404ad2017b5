/*
 * Shows a basketball competition's tables in a RecyclerView, with ad banner rows above them. Once
 * the activity exists, the holder's delegate adapter is wrapped in a TableDelegatesList and set on
 * the list. onResult turns loaded page content into group, header and team rows plus dividers, and
 * pushes them through the presenter's view. showRows defers the banner insertion and the adapter
 * update to a pending task. The fragment also supplies its ad key and page label, and logs a
 * tables page view when it becomes visible.
 */
package app.match.tabs.table;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;

import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.di.bindings.b.CompetitionLogger;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.RetryListener;
import app.matchdetail.nav.ViewMarker;
import app.match.tabs.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fragment that displays basketball competition tables.
 */
public class TablesFragment extends BaseAdsFragment<TablesView, TablesPresenter> implements TablesView,
        TablesMarker, Callback {

    /**
     * Receives the tables page event each time the fragment becomes visible.
     */
    public CompetitionLogger analyticsLogger;
    /**
     * Supplies the delegate adapter; it must be set before onActivityCreated, or requireNonNull
     * there throws.
     */
    public TableGroupHolder holder;
    /**
     * Created in onActivityCreated; showRows and refreshRows both use it and need it set first.
     */
    public TableDelegatesList adapter;

    /**
     * Simple send page tracking wrapper.
     */
    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        // Throws NullPointerException if no presenter is set, after the base tracking has already
        // run.
        Objects.requireNonNull(presenter);
    }

    /**
     * Pause ads wrapper.
     */
    @Override
    public void pauseAds() {
        super.pauseAds();
        // As in sendPageTracking, a missing presenter throws only after the base call has run.
        Objects.requireNonNull(presenter);
    }

    /**
     * Showing rows in the Recycler View.
     */
    @Override
    public void showRows(List<ViewMarker> viewMarkerList) {

        // The update is wrapped in a RetryListener handed to setPendingTask, so the list changes
        // when that task runs, not when showRows returns.
        setPendingTask(new RetryListener() {
            @Override
            public void onRetry() {
                // Banner rows go in at index 0, above the tables, and change the passed list
                // itself, so that list must be mutable.
                viewMarkerList.addAll(0, buildAdsBannerRows("livescores_paper_tables",
                        false, remoteConfig.getConfig().DfpOtherBannerUnitId));

                // The adapter takes the whole list and rebinds every row.
                adapter.items = viewMarkerList;
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Sends analytics data for the competition tables page.
     */
    @Override
    public void onFragmentVisible() {
        // The first field is left empty, and SportType.BASKETBALL.name() gives the text
        // BASKETBALL.
        CommonPageContent commonPageContent = new CommonPageContent("",
                basketCompetitionContent.uuid, basketCompetitionContent.name, SportType.BASKETBALL.name());
        analyticsLogger.logCompetitionTables(commonPageContent);
    }

    /**
     * Refresh rows in the Recycler View adapter.
     */
    @Override
    public void refreshRows() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Expected content loaded into TablesFragment.
     * Builds the table rows and passes them to the view.
     */
    @Override
    public void onResult(Object content) {
        // A non-null value of another type throws ClassCastException here; null passes the cast
        // and is skipped below.
        BasketCompetitionPageContent pageContent = (BasketCompetitionPageContent) content;
        // Results that arrive after the fragment is detached are dropped.
        if (isAdded() && pageContent != null) {
            List<BasketTableContent> basketTableContentList = pageContent.tables;
            // A missing tables list leaves the shown rows as they were.
            if (basketTableContentList != null) {
                TablesPresenter tablesPresenter = presenter;
                Objects.requireNonNull(tablesPresenter);
                ArrayList<ViewMarker> rows = new ArrayList<>();
                // An empty tables list still reaches showRows with no rows, so only banner rows
                // remain once the task runs.
                if (basketTableContentList.size() > 0) {
                    boolean first = true;
                    // Two tables with 3 and 2 team rows give 10 rows: group, header, 3 rows, then
                    // divider, group, header, 2 rows.
                    for (BasketTableContent table : basketTableContentList) {
                        // Consecutive tables are separated by a divider
                        if (!first) {
                            rows.add(new BlueDividerRow());
                        }
                        rows.add(new TableGroupRow(table.subtitle));
                        rows.add(new BasketTableHeaderRow(false));
                        for (BasketTableRowContent rowContent : table.tableRows) {
                            rows.add(new BasketTableRow(rowContent, false));
                        }
                        first = false;
                    }
                }
                // Rows reach the view only while it is attached. refreshRows notifies the adapter
                // at once, while the rows from showRows are applied only when its pending task
                // runs.
                if (tablesPresenter.isViewAttached()) {
                    tablesPresenter.view.showRows(rows);
                    tablesPresenter.view.refreshRows();
                }
            }
        }
    }

    /**
     * Sets up the table adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without an activity the adapter is never created.
        if (getActivity() == null) {
            return;
        }

        TableGroupHolder tableGroupHolder = holder;
        Objects.requireNonNull(tableGroupHolder);
        // The fragment and the holder's delegate adapter go into the new adapter, which is set on
        // the inherited RecyclerView.
        adapter = new TableDelegatesList(this, tableGroupHolder.getDelegateAdapter());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns the same key that showRows passes to buildAdsBannerRows.
     */
    @Override
    public String isVisibleToUser() {
        return "livescores_paper_tables";
    }

    @Override
    public String onRefresh() {
        return "Competition Tables";
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }
}
