/*
 * Turns a list of basketball tables into the flat list of rows the tables screen shows. The
 * presenter maps the request's result through apply, which returns one list. An optional banner
 * row from the presenter comes first. Each table then adds a title row, a header, one row per team
 * and a divider. A first pass over the list decides which competitions need subtitles. The second
 * pass builds the rows.
 */
package app.team.tabs;

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableRowContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;

import app.matchdetail.nav.ViewMarker;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class BasketTableRowsMapper implements Function {

    public final TablesPresenter presenter;

    public BasketTableRowsMapper(final TablesPresenter tablesPresenter) {
        presenter = tablesPresenter;
    }

    @Override
    public final Object apply(final Object p0) {
        // The caller's list is only read, and a new output list is built from it.
        final List<BasketTableContent> tableContentList = (List<BasketTableContent>) p0;
        final List<ViewMarker> displayables = new ArrayList<>();
        // This holds the competition ids that appear in two or more adjacent tables.
        final List repeatedGroups = new ArrayList<>();

        // Consecutive tables of the same competition get a subtitle to tell them apart
        String lastElementName = "";
        // Only neighbours are compared. For ids [A, A, B], A is recorded and B is not. For [A, B,
        // A], nothing is recorded. A run of three of the same id records it twice, which is
        // harmless because the list is only tested with contains. A null competitionId throws
        // here, because equals is called on it.
        for (final BasketTableContent basketTableContent : tableContentList) {
            if (basketTableContent.competitionId.equals(lastElementName)) {
                repeatedGroups.add(basketTableContent.competitionId);
            }
            lastElementName = basketTableContent.competitionId;
        }

        // The banner goes in before any table row, so when the presenter allows one it is always
        // the first item.
        presenter.addAdvertisement(displayables);

        for (final BasketTableContent basketTableContent : tableContentList) {
            // Only tables in a repeated competition get a subtitle. The subtitle is used first,
            // then alternateSubtitle, then an empty string. For example, two adjacent tables with
            // the same id and subtitles "Group A" and "Group B" show as "name / Group A" and "name
            // / Group B".
            if (repeatedGroups.contains(basketTableContent.competitionId)) {
                if (InputUtils.isNotEmptyString(basketTableContent.subtitle)) {
                    displayables.add(
                        new TableGroupRow(basketTableContent.name, basketTableContent.subtitle));
                } else {
                    if (InputUtils.isNotEmptyString(basketTableContent.alternateSubtitle)) {
                        displayables.add(
                            new TableGroupRow(basketTableContent.name, basketTableContent.alternateSubtitle));
                    } else {
                        displayables.add(
                            new TableGroupRow(basketTableContent.name, ""));
                    }
                }
            } else {
                // A table whose competition does not repeat shows its name with an empty subtitle,
                // even if it has one.
                displayables.add(new TableGroupRow(basketTableContent.name, ""));
            }

            // The header row is passed false, and every table here gets the same header.
            displayables.add(new BasketTableHeaderRow(false));
            for (final BasketTableRowContent tableRowContent : basketTableContent.tableRows) {
                displayables.add(new BasketTableRow(tableRowContent));
            }

            // The divider closes each table. With N tables, the list holds N title rows, N
            // headers, N dividers, the team rows, and at most one banner.
            displayables.add(new BlueDividerRow());
        }
        return displayables;
    }
}
