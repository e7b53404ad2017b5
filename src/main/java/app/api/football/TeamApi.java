package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.team.DataTeam;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Football team API interface for requests related to team
 */

public interface TeamApi {

  /**
   * Fetches a team by its UUID
   */
  @f_2("/api/team/")
  p_2<ResponseWrapper<DataTeam>> fetchTeam(
      @t("language") String language,
      @t("country") String country,
      @t("team_uuid") String teamUuid,
      @t("season_id") String seasonId
  );

  /**
   * Same path as fetchTeam but keyed by team_id; both parameter names differ from their query
   * keys.
   */
  @f_2("/api/team/")
  p_2<ResponseWrapper<DataTeam>> fetchTeamById(
      @t("language") String language,
      @t("country") String country,
      @t("team_id") String teamsUUID,
      @t("season_id") String seasonIt
  );

  /**
   * Maps a team UUID under the key teamsUUID.
   */
  @f_2("/soccer/api/mapping/oc/")
  p_2<ResponseWrapper<CompetitionsOcId>> fetchTeamOcId(@t("teamsUUID") String teamsUUID);
}
