/*
 * Declares the basketball odds request for one match. Its path has no leading slash, so it
 * resolves under the base URL's path, and each list element repeats the key, e.g. ["a","b"] gives
 * bookmaker_ids[]=a&bookmaker_ids[]=b.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketOddsApi {
  /**
   * Fetches odds for a specific match from selected bookmakers
   */
  @GET("basket/api/odd/match/")
  Observable<ResponseWrapper<DataBetting>> fetchOdds(
      @Query("language") String language,
      @Query("country") String country,
      @Query("match_uuid") String matchUuid,
      @Query("bookmaker_ids[]") List<String> bookmakerUuids,
      @Query("real_country") String realCountry);
}
