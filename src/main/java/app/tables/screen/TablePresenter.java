/*
 * Builds the flat row list for the tables tab. The filter picks the total, home or away table set.
 * Each table yields an optional group title, a header, one row per team flagged where its zone
 * changes, a divider, and legend rows for its zones. The ads mapper then merges in ads, and the
 * result goes to the view only if one is attached. filter starts at ALL_GAMES and is read anew on
 * each buildRows call.
 */
package app.tables.screen;

import app.ads.AdRowMapper;
import app.ads.PageAdName;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;

import app.datetime.InputUtils;

import app.di.component.AppSettings;

import app.matchdetail.nav.ViewMarker;

import app.network.factory.MatchTab;
import app.network.factory.TabType;

import app.tables.adapter.TableFilterDelegate;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRowContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableFilterRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow;
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow;

import java.util.ArrayList;
import java.util.List;

public class TablePresenter extends BasePresenter<TableView> {
   public TableFilterDelegate.FilterMode filter;
   public final AppSettings resourceProvider;
   public final AdRowMapper<MatchTab> contentProvider;

   public TablePresenter(AppSettings resourceProvider, AdRowMapper<MatchTab> contentProvider) {
      this.filter = TableFilterDelegate.FilterMode.ALL_GAMES;
      this.resourceProvider = resourceProvider;
      this.contentProvider = contentProvider;
   }

   public void buildRows(PageAdName pageAdName, MatchContent matchContent, TableRankingsContent tableRankings) {
      List<ViewMarker> items = new ArrayList();
      List<TableContent> rankings = new ArrayList();
      // No default branch: a mode other than these three leaves rankings empty, so only the filter
      // row is built.
      switch(this.filter) {
      case ALL_GAMES:
         rankings.addAll(tableRankings.getTotalTable());
         break;
      case HOME:
         rankings.addAll(tableRankings.getHomeTable());
         break;
      case AWAY:
         rankings.addAll(tableRankings.getAwayTable());
      }

      items.add(new TableFilterRow());

      // Iterate through all the tables in the data
      TableZoneContent currentZone;
      for(TableContent table : rankings) {
         List<TableZoneContent> zones = new ArrayList();
         boolean hasGroupTitle;
         // A title row appears when either name is non-empty; groupName wins when both are set.
         if(InputUtils.isNotEmptyString(table.groupName) || InputUtils.isNotEmptyString(table.tableName)) {
            hasGroupTitle = true;
         } else {
            hasGroupTitle = false;
         }

         if(hasGroupTitle) {
            final String title = InputUtils.isNotEmptyString(table.groupName) ? table.groupName : table.tableName;
            items.add(new TableGroupRow(title));
         }

         items.add(new TableHeaderRow(false));
         // zone code
         String zoneAcronym = "";
         String codeDescription = "";
         boolean first_legend = true;

         for(TableRowContent row : table.tableRows) {
            currentZone = row.tableZoneContent;

            // A row is flagged true when its zone code differs from the row above it. Codes A, A,
            // B flag the second row false and the third true.
            if (!currentZone.code.equals(zoneAcronym)) {
               items.add(new TableRow(true, resourceProvider.isSearchSelectorEnabled(), row));
            } else {
               items.add(new TableRow(false, resourceProvider.isSearchSelectorEnabled(), row));
            }

            zoneAcronym = row.tableZoneContent.code;
            // Every row's zone is kept, duplicates included; the legend loop below filters them.
            zones.add(row.tableZoneContent);
         }

         items.add(new BlueDividerRow());
         for (TableZoneContent zone : zones) {

            // A legend is added only when its code differs from the last legend added, the zone is
            // valid and it has a description. Zones A, A, B give legends A then B, with only A
            // flagged first. Skipped zones leave codeDescription unchanged. first_legend resets
            // for each table.
            if (!zone.code.equals(codeDescription) && zone.isValid() && InputUtils.isNotEmptyString(zone.description)) {
               items.add(new TableLegendRow(first_legend, zone));
               codeDescription = zone.code;
               first_legend = false;
            }
         }
      }

      MatchTab matchTab = new MatchTab(matchContent, TabType.OTHER);
      List<ViewMarker> marks = contentProvider.mapAds(pageAdName, matchTab, items);
      // Without an attached view the rows are dropped.
      if (hasView()) {
         view.showTables(marks);
      }
   }
}
