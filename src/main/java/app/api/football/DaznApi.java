/*
 * Declares two football match lookups on one path that return the same type and differ only in
 * sending match_uuid or match_id, each with language, country and real_country.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.dazn.DataDazn;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DaznApi {

  @GET("/api/dazn/match/")
  io.reactivex.Observable<ResponseWrapper<DataDazn>> fetchDaznMatchByUuid(
      @Query("language") String language,
      @Query("country") String country,
      @Query("match_uuid") String matchUuid,
      @Query("real_country") String realCountry
  );

  /**
   * A null matchId drops match_id, leaving no match key in the request.
   */
  @GET("/api/dazn/match/")
  io.reactivex.Observable<ResponseWrapper<DataDazn>> fetchDaznMatchById(
      @Query("language") String language,
      @Query("country") String country,
      @Query("match_id") String matchId,
      @Query("real_country") String realCountry
      );
}
