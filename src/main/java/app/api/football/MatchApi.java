/*
 * Declares football match detail lookups on /api/match/ by match_uuid or match_id, plus two calls
 * on soccer mapping paths that return the shared CompetitionsOcId type.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.match.DataMatchDetail;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for fetching football match
 */

public interface MatchApi {
  @GET("/api/match/")
  Observable<ResponseWrapper<DataMatchDetail>> fetchMatchDetail(
      @Query("language")  String language,
      @Query("country")  String country,
      @Query("match_uuid")  String matchUuid);

  @GET("/soccer/api/mapping/oc/")
  Observable<ResponseWrapper<CompetitionsOcId>> fetchMatchOcId(@Query("matchesUUID") String matchUuid);

  /**
   * Takes an int, so matchesOcId is always sent as decimal text and cannot be left out with null.
   */
  @GET("/soccer/api/mapping/sdapi/")
  Observable<ResponseWrapper<CompetitionsOcId>> fetchMatchSdId(@Query("matchesOcId") int matchesOcId);

  /**
   * Same path and response as fetchMatchDetail, with match_id in place of match_uuid.
   */
  @GET("/api/match/")
  Observable<ResponseWrapper<DataMatchDetail>> fetchMatchDetailById(
      @Query("language") String language,
      @Query("country") String country,
      @Query("match_id") String matchId
  );
}
