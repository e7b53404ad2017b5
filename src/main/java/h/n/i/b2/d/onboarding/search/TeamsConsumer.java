/*
 * Appends each football team from an ExploreContent result to a list given at construction,
 * wrapped as a FOOT_TEAMS SearchResultContent. A null result, or one with null or no teams, adds
 * nothing. The list is written in place, so the caller reads the results from it after the stream
 * emits, and repeated emissions keep appending without clearing.
 */
package h.n.i.b2.d.onboarding.search;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.explore.ExploreContent;

import app.explore.content.SearchResultContent;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TeamsConsumer implements Consumer {
  /**
   * Raw list owned by the caller; entries added here are SearchResultContent.
   */
  public final List teams;

  @Override public final void accept(Object e) {
    ExploreContent contents = (ExploreContent) e;
    List teams = this.teams;
    if(contents != null) {
      List<TeamContent> items = contents.teams;
      // Example: three teams add three entries with only the first flagged. isFirst restarts at
      // true on each accept call, so each emission flags its own first team.
      if(items != null && items.size() > 0) {
        boolean isFirst = true;
        for(TeamContent teamContent : contents.teams) {
          SearchResultContent.ContentType contentType = SearchResultContent.ContentType.FOOT_TEAMS;
          SearchResultContent resultContent;
          // Only the first team is marked isFirst. Only the team field is set, and the rest keep
          // their empty values.
          resultContent = new SearchResultContent(contentType, isFirst, teamContent, CompetitionContent.EMPTY_COMPETITION_INFO, PlayerContent.NO_PLAYER,
              MatchContent.EMPTY_MATCH, BasketTeamContent.EMPTY_TEAM, BasketCompetitionContent.EMPTY, BasketPlayerContent.NO_PLAYER, BasketMatchContent.EMPTY);
          teams.add(resultContent);
          isFirst = false;
        }
      }
    }
  }

  public TeamsConsumer(List teams) {
    this.teams = teams;
  }
}
