/*
 * Declares football team lookups on /api/team/ by team_uuid or team_id, both with season_id, plus
 * one call on the shared soccer mapping path.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.team.DataTeam;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Football team API interface for requests related to team
 */

public interface TeamApi {

  /**
   * Fetches a team by its UUID
   */
  @GET("/api/team/")
  Observable<ResponseWrapper<DataTeam>> fetchTeam(
      @Query("language") String language,
      @Query("country") String country,
      @Query("team_uuid") String teamUuid,
      @Query("season_id") String seasonId
  );

  /**
   * The arguments named teamsUUID and seasonIt are sent as team_id and season_id.
   */
  @GET("/api/team/")
  Observable<ResponseWrapper<DataTeam>> fetchTeamById(
      @Query("language") String language,
      @Query("country") String country,
      @Query("team_id") String teamsUUID,
      @Query("season_id") String seasonIt
  );

  /**
   * Same mapping path as the competition, match and player lookups, keyed here by teamsUUID.
   */
  @GET("/soccer/api/mapping/oc/")
  Observable<ResponseWrapper<CompetitionsOcId>> fetchTeamOcId(@Query("teamsUUID") String teamsUUID);
}
