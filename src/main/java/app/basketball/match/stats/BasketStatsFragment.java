/*
 * Shows the basketball stats tab. When page content arrives, onContentLoaded copies each team
 * stat's home and away values into fixed counters chosen by the stat type's ordinal. It then emits
 * a header row and thirteen statistic rows, in a fixed order, to the presenter's view. showRows
 * prepends ad banner rows to that list and sets it on the StatsDelegates adapter at once, and
 * refresh then notifies a full change. Lifecycle calls forward to a presenter whose hooks are
 * empty.
 */
package app.basketball.match.stats;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent;
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatTeamContent;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsHeaderRow;
import com.evtedor.livescores.presentation.ui.basketball.match.summary.row.StatisticsRow;

import app.analytics.match.MatchLogger;
import app.basketball.odds.Receiver;
import app.functional.Converter;
import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.matchpage.MatchPageContent;

import java.util.ArrayList;
import java.util.List;

public class BasketStatsFragment extends BaseAdsFragment<StatsView, StatsPresenter>
    implements StatsView, Receiver {
  public StatsDelegates adapter;

  public Converter<BasketMatchContent, MatchPageContent> contentMapper;

  public MatchLogger tracker;

  public static BasketStatsFragment newInstance(BasketMatchContent basketMatchContent) {
    BasketStatsFragment fragment = new BasketStatsFragment();
    Bundle args = new Bundle();
    // Uses the same "basket_match" argument key as the head-to-head tab.
    args.putParcelable("basket_match", basketMatchContent);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String onRefresh() {
    // The same string is used as the banner name in showRows.
    return "livescores_paper_stats";
  }

  @Override
  public boolean isMatchTab() {
    return false;
  }

  @Override
  public boolean showsAdsBanner() {
    return true;
  }

  @Override
  public String isVisibleToUser() {
    return "Stats";
  }

  @Override
  public void sendPageTracking() {
    // StatsPresenter's resume and pause are empty, so these overrides add nothing beyond the base
    // class.
    super.sendPageTracking();
    presenter.resume();
  }

  @Override
  public void pauseAds() {
    super.pauseAds();
    presenter.pause();
  }

  @Override
  public void showRows(List<ViewMarker> rows) {
    // Mutates the given list in place, putting the banner rows ahead of the stats. Unlike the
    // head-to-head tab, the adapter is updated right away instead of through a pending task.
    rows.addAll(0, this.buildAdsBannerRows("livescores_paper_stats", true, remoteConfig.getConfig().DfpOtherBannerUnitId));
    adapter.setDisplayableItems(rows);
  }

  @Override
  public void onFragmentVisible() {
    // No tracking happens until the match content is set.
    if (basketMatchContent == null) return;

    MatchPageContent matchPageContent = contentMapper.convert(basketMatchContent);
    tracker.trackStats(matchPageContent);
  }

  @Override
  public void refresh() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onContentLoaded(Object content) {
    // The cast happens before the isAdded check, so content of a non-matching type throws even
    // when the fragment is detached.
    BasketMatchPageContent basketMatchPageContent = (BasketMatchPageContent) content;
    if (!isAdded()) {
      return;
    }

    BasketMatchContent match = basketMatchPageContent.basketMatchContent;
    // A missing match or a missing stats list stops here without updating the view. An empty stats
    // list instead goes on and shows an empty row list.
    if (match == null) {
      return;
    }
    List<BasketStatTeamContent> teamStats = basketMatchPageContent.basketStatsContents;
    if (teamStats == null) {
      return;
    }

    StatsPresenter presenter = this.presenter;
    ArrayList<ViewMarker> rows = new ArrayList<>();
    // Every counter starts at 0, so a stat type absent from the list shows as 0.
    if (teamStats.size() > 0) {
      int twoPointsAttemptedHome = 0;
      int twoPointsAttemptedAway = 0;
      int twoPointsMadeHome = 0;
      int twoPointsMadeAway = 0;
      int twoPointsAccuracyHome = 0;
      int twoPointsAccuracyAway = 0;
      int threePointsAttemptedHome = 0;
      int threePointsAttemptedAway = 0;
      int threePointsMadeHome = 0;
      int threePointsMadeAway = 0;
      int threePointsAccuracyHome = 0;
      int threePointsAccuracyAway = 0;
      int freeThrowsAttemptedHome = 0;
      int freeThrowsAttemptedAway = 0;
      int freeThrowsMadeHome = 0;
      int freeThrowsMadeAway = 0;
      int freeThrowsAccuracyHome = 0;
      int freeThrowsAccuracyAway = 0;
      int assistsHome = 0;
      int assistsAway = 0;
      int blocksHome = 0;
      int blocksAway = 0;
      int foulsHome = 0;
      int foulsAway = 0;
      int reboundsHome = 0;
      int reboundsAway = 0;
      int offensiveReboundsHome = 0;
      int offensiveReboundsAway = 0;
      int stealsHome = 0;
      int stealsAway = 0;
      int turnoversHome = 0;
      int turnoversAway = 0;
      // stat types are matched by their enum position
      for (BasketStatTeamContent stat : teamStats) {
        // Reordering the stat enum constants would move values into different counters. Ordinals
        // above 15 are ignored, and a repeated type overwrites the earlier value.
        switch (stat.type.ordinal()) {
          case 0:
            twoPointsAttemptedHome = stat.homeValue;
            twoPointsAttemptedAway = stat.awayValue;
            break;
          case 1:
            twoPointsMadeHome = stat.homeValue;
            twoPointsMadeAway = stat.awayValue;
            break;
          case 2:
            twoPointsAccuracyHome = stat.homeValue;
            twoPointsAccuracyAway = stat.awayValue;
            break;
          case 3:
            threePointsAttemptedHome = stat.homeValue;
            threePointsAttemptedAway = stat.awayValue;
            break;
          case 4:
            threePointsMadeHome = stat.homeValue;
            threePointsMadeAway = stat.awayValue;
            break;
          case 5:
            threePointsAccuracyHome = stat.homeValue;
            threePointsAccuracyAway = stat.awayValue;
            break;
          case 6:
            freeThrowsAttemptedHome = stat.homeValue;
            freeThrowsAttemptedAway = stat.awayValue;
            break;
          case 7:
            freeThrowsMadeHome = stat.homeValue;
            freeThrowsMadeAway = stat.awayValue;
            break;
          case 8:
            freeThrowsAccuracyHome = stat.homeValue;
            freeThrowsAccuracyAway = stat.awayValue;
            break;
          case 9:
            assistsHome = stat.homeValue;
            assistsAway = stat.awayValue;
            break;
          case 10:
            blocksHome = stat.homeValue;
            blocksAway = stat.awayValue;
            break;
          case 11:
            foulsHome = stat.homeValue;
            foulsAway = stat.awayValue;
            break;
          case 12:
            reboundsHome = stat.homeValue;
            reboundsAway = stat.awayValue;
            break;
          case 13:
            offensiveReboundsHome = stat.homeValue;
            offensiveReboundsAway = stat.awayValue;
            break;
          case 14:
            stealsHome = stat.homeValue;
            stealsAway = stat.awayValue;
            break;
          case 15:
            turnoversHome = stat.homeValue;
            turnoversAway = stat.awayValue;
            break;
          default:
            break;
        }
      }
      // The header uses the team ids. The row order below is fixed here and does not follow the
      // order of the incoming stats.
      rows.add(new StatisticsHeaderRow(match.homeTeam.id, match.awayTeam.id, false));
      // Shooting rows take made before attempted for each side, the reverse of the switch's case
      // order; for example, 20 made of 41 attempted is passed as 20, 41.
      rows.add(new StatisticsRow(StatisticsRow.Type.TWO_POINTS, twoPointsMadeHome, twoPointsAttemptedHome,
          twoPointsMadeAway, twoPointsAttemptedAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.TWO_POINTS_ACCURACY, twoPointsAccuracyHome,
          twoPointsAccuracyAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.THREE_POINTS, threePointsMadeHome, threePointsAttemptedHome,
          threePointsMadeAway, threePointsAttemptedAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.THREE_POINTS_ACCURACY, threePointsAccuracyHome,
          threePointsAccuracyAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.FREE_THROWS, freeThrowsMadeHome, freeThrowsAttemptedHome,
          freeThrowsMadeAway, freeThrowsAttemptedAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.FREE_THROWS_ACCURACY, freeThrowsAccuracyHome,
          freeThrowsAccuracyAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.REBOUNDS, reboundsHome, reboundsAway, false));
      // Splits rebounds into total minus offensive, then offensive; for example, 40 total with 12
      // offensive gives 28 and 12.
      rows.add(new StatisticsRow(StatisticsRow.Type.REBOUNDS_HS, reboundsHome - offensiveReboundsHome,
          offensiveReboundsHome, reboundsAway - offensiveReboundsAway, offensiveReboundsAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.ASSISTS, assistsHome, assistsAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.TURNOVERS, turnoversHome, turnoversAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.STEALS, stealsHome, stealsAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.BLOCKS, blocksHome, blocksAway, false));
      rows.add(new StatisticsRow(StatisticsRow.Type.FOULS, foulsHome, foulsAway, false));
    }
    // Rows reach the screen through the presenter's view, and refresh follows showRows to notify a
    // full change after the items are set.
    if (presenter.hasView()) {
      presenter.view.showRows(rows);
      presenter.view.refresh();
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The adapter is created only when an activity is present, and StatsDelegates takes no
    // listener.
    if (getActivity() == null) {
      return;
    }

    adapter = new StatsDelegates();
    recyclerView.setAdapter(adapter);
  }
}
