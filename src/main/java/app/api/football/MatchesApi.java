/*
 * Declares one Retrofit GET for a football match list on /api/matches/ with the same six keys as
 * the basketball matches call; every value is a caller-formatted string, and null ones are
 * omitted.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.matches.DataMatchesList;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for fetching football matches
 */

public interface MatchesApi {
  @GET("/api/matches/")
  Observable<ResponseWrapper<DataMatchesList>> fetchMatches(
      @Query("language")  String language,
      @Query("country")  String country,
      @Query("start_date")  String startDate,
      @Query("end_date")  String endDate,
      @Query("add_playing") String addPlaying,
      @Query("order") String order
      );
}
