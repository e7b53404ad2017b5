/*
 * Shows a team's league tables tab. accept turns each table in the team content into a group title
 * row, a header row and one row per standing, with a divider row between tables, and passes them
 * through the presenter's view. showRows does not touch the adapter directly. Instead it stores a
 * TableRowsUpdate as the pending task, which puts the ad banner rows in front, assigns the list as
 * the adapter's items and notifies it. The adapter is a TableGroupSection built in
 * onActivityCreated from the delegate adapter of the listener field.
 */
package basketball.team.table;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamPageContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;

import app.analytics.team.TeamTracker;
import app.basketball.team.TeamContentListener;
import app.datetime.InputUtils;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TableFragment extends BaseAdsFragment <TableView, TablePresenter> implements TableView, TableListener, TeamContentListener {
    public TableGroupSection adapter;
    public TeamTracker eventTracker;
    public static final String TAG = TableFragment.class.getSimpleName();
    /**
     * Has to be set before onActivityCreated, which reads its delegate adapter to build the
     * section adapter.
     */
    public TableGroupDelegateHolder listener;

    @Override
    public void sendPageTracking() {
        super.sendPageTracking();
        Objects.requireNonNull(presenter);
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        Objects.requireNonNull(presenter);
    }

    @Override
    public boolean showsAdsBanner() {
        return true;
    }

    @Override
    public boolean isMatchTab() {
        return false;
    }

    @Override
    public String isVisibleToUser() {
        return "livescores_paper_tables";
    }

    @Override
    public void showRows(List<ViewMarker> rows) {
        // Unlike the squad tab, the rows are handed over as a pending task, and the
        // TableRowsUpdate adds the banner rows and sets the adapter items.
        setPendingTask(new TableRowsUpdate(this, rows));
    }

    @Override
    public void onFragmentVisible() {
        CommonPageContent content = new CommonPageContent("",
                basketTeamContent.id,
                basketTeamContent.name,
                SportType.BASKETBALL.name());

        eventTracker.trackTables(content);
    }

    @Override
    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(@NonNull Object o) {
        // o is marked non-null, so only the tables list is checked below.
        BasketTeamPageContent teamContent = (BasketTeamPageContent) o;

        // A detached fragment or a null tables list leaves the tab as it was.
        if (isAdded() && teamContent.tables != null) {
            List<BasketTableContent> tables = teamContent.tables;
            List<ViewMarker> rows = new ArrayList<>();
            if (tables.size() > 0) {
                // Two tables with 3 and 4 standings give group, header, 3 rows, divider, group,
                // header, 4 rows: 12 rows before the banners.
                boolean first = true;
                for (BasketTableContent table : tables) {
                    // Divider between consecutive tables
                    if (!first) {
                        rows.add(new BlueDividerRow());
                    }
                    // A table without a name gets a group row built from its subtitle alone.
                    if (InputUtils.isNotEmptyString(table.name)) {
                        rows.add(new TableGroupRow(table.name, table.subtitle));
                    } else {
                        rows.add(new TableGroupRow(table.subtitle));
                    }
                    // Each table gets its own header row ahead of its standings.
                    rows.add(new BasketTableHeaderRow(false));
                    for (BasketTableRowContent rowContent : table.tableRows) {
                        rows.add(new BasketTableRow(rowContent, false));
                    }
                    first = false;
                }
            }
            // Without an attached view the built rows are dropped.
            if (presenter.hasView()) {
                presenter.view.showRows(rows);
                presenter.view.refresh();
            }
        }
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no activity, no adapter is built or attached.
        if (getActivity() == null) {
            return;
        }

        // Both the fragment and the listener's delegate adapter go into the section adapter.
        adapter = new TableGroupSection(TableFragment.this, listener.getTableGroupDelegateAdapter());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public String onRefresh() {
        return "Team Tables";
    }
}
