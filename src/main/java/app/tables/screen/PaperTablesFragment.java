/*
 * Match tab that shows league tables. accept receives the match data, turns trend display on only
 * while the match is in progress, and asks TablePresenter to build the rows. The presenter calls
 * back showTables, which queues a TableAdapterUpdater through setPendingTask to swap the adapter's
 * items. The adapter is built in onActivityCreated from the injected factory's table group
 * adapter. onFragmentVisible logs a tables analytics event when the match is known.
 */
package app.tables.screen;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.PageAdName;

import app.analytics.match.MatchLogger;

import app.analytics.tracking.EventTracker;

import app.functional.Converter;

import app.match.paper.content.MatchUpdateReceiver;

import app.matchdetail.nav.BaseAdsFragment;

import app.matchpage.MatchPageContent;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.table.TableRankingsContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;

import java.util.List;

public class PaperTablesFragment extends BaseAdsFragment<TableView, TablePresenter>
    implements TableView, TableScreen, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static PaperTablesFragment newInstance(MatchContent matchContent) {
        PaperTablesFragment fragment = new PaperTablesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }

  public Converter<MatchContent, MatchPageContent> matchContentMapper;

  public MatchLogger analytics5;

  public TeamStatsAdapterFactory tablesFactory;

  public EventTracker reporter;

  public TeamStatsDelegateAdapter adapter;
  /**
   * Last rankings handed to the presenter; null until the first update that carries rankings.
   */
  public TableRankingsContent tableRankings = null;
  public boolean filterChangeTracked = false;
  public boolean filterInitialized = false;

  @Override
  public String onRefresh() {
    return "Table";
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
  public void showTables(List items) {
    setPendingTask(new TableAdapterUpdater(this, items));
  }

  @Override
  public void accept(Object content) {
    PaperMatchDto data = (PaperMatchDto) content;
    // Not attached, no data, or no rankings: the update is ignored.
    if (isAdded() && data != null && data.tableRankings != null) {
      boolean live = data.match.status.isInProgress();
      // Uses the adapter built in onActivityCreated, so this relies on that having run with an
      // activity.
      adapter.getStatsDelegate().trendEnabled = live;
      // Passes the fragment's own matchContent, not data.match, to the presenter; the presenter
      // calls showTables back.
      presenter.buildRows(new PageAdName("livescores_paper_tables"), matchContent, data.tableRankings);
      tableRankings = data.tableRankings;
    }
  }

  @Override
  public String isVisibleToUser() {
    return "livescores_paper_tables";
  }

  @Override
  public void onFragmentVisible() {
    if (matchContent == null) return;
    MatchPageContent matchPageContent = matchContentMapper.convert(matchContent);
    analytics5.trackTables(matchPageContent);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() != null) {
      // Without an activity the adapter stays null.
      adapter = new TeamStatsDelegateAdapter(this, tablesFactory.getTableGroupAdapter());
      recyclerView.setAdapter(adapter);
    }
  }
}
