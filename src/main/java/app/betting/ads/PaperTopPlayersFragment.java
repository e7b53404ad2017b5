/*
 * Shows a match's top players as a list mixed with ads. accept turns incoming match data into rows
 * (a category header before each new group, then one value row per player), passes them through
 * the presenter's ads wrapper and hands the result to the presenter's view. showTopPlayers does
 * not touch the adapter itself; it queues a TopPlayersAdapterUpdater through setPendingTask, and
 * that updater swaps the adapter's items. The adapter is built in onActivityCreated.
 * onFragmentVisible logs a top-players analytics event once the match is known.
 */
package app.betting.ads;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.PageAdName;

import app.ads.placement2.AdPlacement;

import app.analytics.match.MatchLogger;

import app.functional.Converter;

import app.match.paper.content.MatchUpdateReceiver;

import app.matchdetail.nav.BaseAdsFragment;
import app.matchdetail.nav.ViewMarker;

import app.matchpage.MatchPageContent;

import app.network.factory.MatchTab;
import app.network.factory.TabType;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.stat.StatTopPlayerContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerCategoryRow;
import com.evtedor.livescores.presentation.ui.football.match.topplayer.row.TopPlayerValueRow;

import java.util.ArrayList;
import java.util.List;

public class PaperTopPlayersFragment
        extends BaseAdsFragment<TopPlayersView, AdsBettingPresenter>
        implements TopPlayersView, TopPlayersScreen, MatchUpdateReceiver {

    /**
     * The tab for the given match; BaseAdsFragment reads it back from the "match" argument.
     */
    public static PaperTopPlayersFragment newInstance(MatchContent matchContent) {
        PaperTopPlayersFragment fragment = new PaperTopPlayersFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("match", matchContent);
        fragment.setArguments(bundle);
        return fragment;
    }
   /**
    * Null until onActivityCreated runs with an activity present; TopPlayersAdapterUpdater reads it
    * when it runs.
    */
   public TopPlayersAdapter adapter;
   public Converter<MatchContent, MatchPageContent> matchContentMapper;
   public MatchLogger analytics6;

   @Override
   public String onRefresh() {
      return "Top Players";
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
   public AdPlacement getSlotType() {
      return AdPlacement.MATCH_EXTRA;
   }

   @Override
   public void showTopPlayers(List items) {
      // The rows are only captured here; TopPlayersAdapterUpdater.onRetry is what writes them into
      // the adapter.
      this.setPendingTask(new TopPlayersAdapterUpdater(this, items));
   }

   @Override
   public String isVisibleToUser() {
      return "livescores_paper_topplayers";
   }

   @Override
   public void onFragmentVisible() {
      // matchContent comes from the base fragment; without it there is nothing to convert, so no
      // event is logged.
      if (matchContent == null) return;

      MatchPageContent matchPageContent = matchContentMapper.convert(matchContent);
      analytics6.trackTopPlayers(matchPageContent);
   }

   @Override
   public void accept(Object data) {
      // Any payload other than a PaperMatchDto fails this cast with a ClassCastException.
      PaperMatchDto matchData = (PaperMatchDto) data;

      // A fragment that is not attached drops the update, as does data with no top-player list.
      if (!isAdded()) return;
      if (matchData.statTopPlayers == null) return;

      PageAdName pageAdName = new PageAdName("livescores_paper_topplayers");
      AdsBettingPresenter topPlayersPresenter = presenter;
      MatchContent match = matchData.match;
      List<StatTopPlayerContent> statTopPlayers = matchData.statTopPlayers;
      List<ViewMarker> rows = new ArrayList<>();
      // Headers are added only when the category differs from the previous player's. Categories
      // goals, goals, assists give: header goals, value, value, header assists, value. A category
      // seen again later, not next to its first group, gets a second header.
      StatTopPlayerContent.Category previousType = StatTopPlayerContent.Category.unknown;
      for (StatTopPlayerContent content : statTopPlayers) {
         StatTopPlayerContent.Category type = content.category;
         // a category row opens each new group of players
         if (type != previousType) {
            rows.add(new TopPlayerCategoryRow(type));
         }
         previousType = content.category;
         rows.add(new TopPlayerValueRow(content));
      }
      MatchTab matchTab = new MatchTab(match, TabType.OTHER);
      // The list shown is the one mapAds returns, not rows itself.
      List<ViewMarker> marks = topPlayersPresenter.getAdsWrapper().mapAds(pageAdName, matchTab, rows);
      TopPlayersView view = topPlayersPresenter.view;
      // With no view attached to the presenter, the built rows are discarded.
      if (view != null) {
         view.showTopPlayers(marks);
      }
   }


   @Override
   public void onActivityCreated(@Nullable Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // Without an activity the adapter stays null.
      if (getActivity() != null) {
         adapter = new TopPlayersAdapter(this);
         recyclerView.setAdapter(adapter);
      }
   }
}
