/*
 * Turns a list of football tables into the flat row list of the tables screen. It also marks zone
 * boundaries, such as promotion or relegation places, and adds a legend of zones below each table.
 * A first pass finds competitions that appear in adjacent tables, so those tables get a group or
 * round subtitle. The second pass emits, for each table, a title, a header, the team rows, a
 * divider, and then the legend rows. The presenter supplies the optional banner at the top and the
 * search-selector flag passed to every team row.
 */
package app.team.tabs;

import com.evtedor.livescores.domain.capabilities.football.table.TableContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow;

import app.matchdetail.nav.ViewMarker;
import app.datetime.InputUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

public final class FootballTableRowsMapper implements Function {

    public final TablesPresenter presenter;

    public FootballTableRowsMapper(final TablesPresenter tablesPresenter) {
        presenter = tablesPresenter;
    }

    @Override
    public final Object apply(final Object p0) {
        final List<TableContent> tableContentList = (List<TableContent>) p0;
        final List<ViewMarker> displayables = new ArrayList<>();

        // These are the competition ids seen in two or more consecutive tables. For ids [A, A, B],
        // only A is recorded. A null competitionId throws in the equals call below.
        final List repeatedGroups = new ArrayList<>();

        // Consecutive tables of the same competition get a subtitle to tell them apart
        String lastElementName = "";
        for (final TableContent tableContent : tableContentList) {
            if (tableContent.competitionId.equals(lastElementName)) {
                repeatedGroups.add(tableContent.competitionId);
            }
            lastElementName = tableContent.competitionId;
        }

        // The banner row, if allowed, is added before all table rows.
        presenter.addAdvertisement(displayables);

        for (final TableContent tableContent : tableContentList) {
            // This collects one zone per team row, in row order, so the legend below can be built
            // for this table only.
            final List<TableZoneContent> tableZoneContentList = new ArrayList();
            if (repeatedGroups.contains(tableContent.competitionId)) {
                // For a repeated competition, the subtitle is groupName if it is set, otherwise
                // roundName, otherwise empty.
                if (InputUtils.isNotEmptyString(tableContent.groupName)) {
                    displayables.add(
                        new TableGroupRow(tableContent.name, tableContent.groupName));
                } else {
                    if (InputUtils.isNotEmptyString(tableContent.roundName)) {
                        displayables.add(
                            new TableGroupRow(tableContent.name, tableContent.roundName));
                    } else {
                        displayables.add(
                            new TableGroupRow(tableContent.name,""));
                    }
                }
            } else {
                displayables.add(new TableGroupRow(tableContent.name,""));
            }

            displayables.add(new TableHeaderRow(false));
            // This holds the zone code of the previous team row. It starts empty, so the first row
            // is never marked as a boundary.
            String lastpartid = "";
            for (final TableRowContent tableRowContent : tableContent.tableRows) {
                // A row is flagged true when its zone code differs from the row above. For codes
                // [CL, CL, EL, EL], only the third row is true. After a row with an empty code,
                // the next row is false, because an empty code does not count as a previous zone.
                // Every row must have a non-null tableZoneContent.
                if (InputUtils.isNotEmptyString(lastpartid) && !tableRowContent.tableZoneContent.code
                    .equals(lastpartid)) {
                    displayables.add(new TableRow(true,
                        presenter.configuration.isSearchSelectorEnabled(), tableRowContent));
                } else {
                    displayables.add(new TableRow(false,
                        presenter.configuration.isSearchSelectorEnabled(), tableRowContent));
                }
                // The code is recorded after the row is added, so each row is compared only with
                // the row before it.
                lastpartid = tableRowContent.tableZoneContent.code;
                tableZoneContentList.add(tableRowContent.tableZoneContent);
            }

            displayables.add(new BlueDividerRow());

            // lastpartid is reused here for the last zone that got a legend row, and it is updated
            // only when a row is added.
            lastpartid = "";
            boolean legendShouldBeDisplayed = true;
            // A zone gets a legend row only if its code differs from the last zone that was
            // listed, it is valid, and it has a description. For zones [CL, CL, EL, REL, REL], all
            // with descriptions, three rows are added: CL (true), EL (false), REL (false). Only
            // the first legend row of each table gets true.
            for (final TableZoneContent zoneContent : tableZoneContentList) {
                if (!zoneContent.code.equals(lastpartid) && zoneContent
                    .isValid() && InputUtils.isNotEmptyString(zoneContent.description)) {
                    displayables.add(new TableLegendRow(legendShouldBeDisplayed, zoneContent));
                    lastpartid = zoneContent.code;
                    legendShouldBeDisplayed = false;
                }
            }

        }
        return displayables;
    }
}
