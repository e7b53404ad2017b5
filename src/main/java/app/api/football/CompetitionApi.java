/*
 * Declares football competition lookups on /api/competition/ by uuid or by id, plus a lookup on a
 * separate soccer mapping path. The uuid and id variants differ only in whether competition_uuid
 * or competition_id is sent.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.competition.DataCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Football competition API interface for requests related to competition
 */

public interface CompetitionApi {

  /**
   * Fetches a competition by its UUID
   */
  @GET("/api/competition/")
  Observable<ResponseWrapper<DataCompetition>> fetchCompetition(
      @Query("language") String language,
      @Query("country") String country,
      @Query("competition_uuid") String competitionUuid,
      @Query("season_id") String seasonId
  );
  /**
   * The argument named competitionsUUID is sent under the competition_id key.
   */
  @GET("/api/competition/")
  Observable<ResponseWrapper<DataCompetition>> fetchCompetitionById(
      @Query("language") String language,
      @Query("country") String country,
      @Query("competition_id") String competitionsUUID,
      @Query("season_id") String seasonId
  );

  /**
   * Same mapping path as the match, player and team lookups; only the query key, here
   * competitionsUUID, differs.
   */
  @GET("/soccer/api/mapping/oc/")
  Observable<ResponseWrapper<CompetitionsOcId>> fetchCompetitionOcId(@Query("competitionsUUID") String competitionsUUID);
}
