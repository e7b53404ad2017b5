/*
 * Declares football odds requests for one match or for a date-bounded set of matches, both
 * filtered by bookmaker and real_country. Unlike the basketball odds call, the list key here is
 * bookmaker_uuids[], and both paths begin with a slash, so they resolve from the host root.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.betting.DataBettingMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * BettingApi API interface
 */

public interface BettingApi {
  /**
   * Fetches odds for a specific match from selected bookmakers
   */
  @GET("/api/odd/match/")
  Observable<ResponseWrapper<DataBetting>> fetchOdds(
      @Query("language") String language,
      @Query("country") String country,
      @Query("match_uuid") String matchUuid,
      @Query("bookmaker_uuids[]") List<String> bookmakerUuids,
      @Query("real_country")  String realCountry
  );

  /**
   * A list of two uuids yields two bookmaker_uuids[] pairs in the query; an empty list adds none.
   */
  @GET("/api/odd/matches/")
  Observable<ResponseWrapper<DataBettingMatches>> fetchOddsMatches(
    @Query("language") String language,
    @Query("country")  String country,
    @Query("start_date") String startDate,
    @Query("end_date") String endDate,
    @Query("add_playing") String playing,
    @Query("bookmaker_uuids[]") List<String> bookmakerUuids,
    @Query("real_country")  String realCountry
  );
}
