/*
 * Declares one Retrofit GET for a basketball match list bounded by start_date and end_date;
 * add_playing and order are passed as plain strings exactly as the caller formats them, and null
 * ones are omitted.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.matches.DataBasketMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketMatchesApi {
    @GET("/basket/api/matches/")
    Observable<ResponseWrapper<DataBasketMatches>> fetchMatches(
            @Query("language") String language,
            @Query("country") String country,
            @Query("start_date") String startDate,
            @Query("end_date") String endDate,
            @Query("add_playing") String addPlaying,
            @Query("order") String order);
}
