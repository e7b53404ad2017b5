/*
 * Builds the top-players page of a competition from a PaperCompetitionDto handed to accept. accept
 * turns the dto's four player lists into titled sections and puts an MPU ad block after the first
 * section. When only ads remain it falls back to one empty-state item, then passes the rows to the
 * view through the presenter. showPlayers wraps them in a TopPlayersLoadTask set as the pending
 * task, which adds banner rows at the top and puts the list into the adapter built in
 * onActivityCreated.
 */
package app.competition.paper.header;

import android.os.Bundle;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import androidx.annotation.Nullable;

import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.player.TopPlayerContent;
import com.evtedor.livescores.domain.dto.competition.PaperCompetitionDto;
import com.evtedor.livescores.presentation.ui.football.competition.top.TitleTopCompetitionRow;

import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;
import app.competition.fragments.ResultCallback;
import app.pages.model.CommonPageContent;
import app.pages.model.SportType;
import app.di.bindings.b.CompetitionLogger;
import app.helpers.StringHelpers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TopPlayersFragment extends BaseAdsFragment<TopPlayersView, TopPlayersPresenter>
    implements TopPlayersView, TopPlayersListener, ResultCallback {

    /**
     * Stores the competition in the arguments under the key "competition".
     */
    public static TopPlayersFragment newInstance(CompetitionContent competitionContent) {
        TopPlayersFragment fragment = new TopPlayersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("competition", competitionContent);
        fragment.setArguments(bundle);
        return fragment;
    }
  /**
   * Supplies the three delegate adapters that are passed to PaperHeaderAdapter together with this
   * fragment.
   */
  @Inject public HeaderDelegates listener;
  @Inject public CompetitionLogger eventBus;

  public PaperHeaderAdapter adapter;

  @Override
  public boolean isMatchTab() {
    return false;
  }

  @Override
  public boolean showsAdsBanner() {
    return true;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (getActivity() != null) {
      // The adapter is only built when an activity is attached; refresh and TopPlayersLoadTask
      // both read this field.
      adapter =
          new PaperHeaderAdapter(
              this,
              listener.getTitleTopCompetitionDelegateAdapter(),
              listener.getInfoCardDelegateAdapter(),
              listener.getMpuDelegateAdapter());
      recyclerView.setAdapter(adapter);
    }
  }

  @Override
  public void accept(Object o) {
    PaperCompetitionDto paperContent = (PaperCompetitionDto) o;
    // Results that arrive after the fragment is detached, and null content, are dropped.
    if (!isAdded() || paperContent == null) {
      return;
    }

    List<ViewMarker> adsRows =
        buildAdsMpuRows("livescores_paper_topplayers", remoteConfig.getConfig().DfpOtherMpuUnitId);
    ArrayList rows = new ArrayList<>();
    ArrayList playerRows = new ArrayList<>();
    // Section order is fixed: the first list, then the MPU ad rows, then the other three lists. A
    // null or empty list adds no title and no rows.
    addCategoryRows(playerRows, paperContent.topPlayers, TopPlayerContent.Statistic.GOALS);
    playerRows.addAll(adsRows);
    addCategoryRows(playerRows, paperContent.topPlayersRatings, TopPlayerContent.Statistic.ASSISTS);
    addCategoryRows(playerRows, paperContent.topPlayersCards, TopPlayerContent.Statistic.YELLOW_CARDS);
    addCategoryRows(playerRows, paperContent.topPlayersAssists, TopPlayerContent.Statistic.RED_CARDS);
    // Nothing but ads to show: a single empty-state row takes their place
    if (!adsRows.isEmpty() ? adsRows.containsAll(playerRows) : playerRows.isEmpty()) {
      playerRows = new ArrayList<>();
      playerRows.add(presenter.config.getItem());
    }
    rows.addAll(playerRows);
    // Rows reach the view only while the presenter holds an attached view.
    if (presenter.isViewAttached()) {
      presenter.view.showPlayers(rows);
      presenter.view.refresh();
    }
  }

  private static void addCategoryRows(
      List rows, List<TopPlayerCompetitionContent> players, TopPlayerContent.Statistic type) {
    // A title row is added only when the list has entries, followed by whatever
    // StringHelpers.addTopPlayerRow appends for each player.
    if (players != null && players.size() > 0) {
      ArrayList categoryRows = new ArrayList<>();
      categoryRows.add(new TitleTopCompetitionRow(type));
      for (TopPlayerCompetitionContent player : players) {
        StringHelpers.addTopPlayerRow(player, categoryRows);
      }
      rows.addAll(categoryRows);
    }
  }

  @Override
  public void showPlayers(List<ViewMarker> players) {
    // Rows are not set on the adapter here; the pending TopPlayersLoadTask does that.
    setPendingTask(new TopPlayersLoadTask(this, players));
  }

  @Override
  public void onFragmentVisible() {
    eventBus.logCompetitionTopPlayers(new CommonPageContent(competitionContent.id, competitionContent.uuid, competitionContent.name, SportType.FOOTBALL.name()));
  }

  @Override
  public void refresh() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public String isVisibleToUser() {
    // Same tag string that accept and TopPlayersLoadTask pass when building the ad rows.
    return "livescores_paper_topplayers";
  }

  @Override
  public String onRefresh() {
    return "Competition Top Players";
  }
}
