/*
 * Declares one Retrofit GET that loads a basketball competition by competition_uuid and
 * season_uuid, with language and country, as an RxJava Observable; any argument passed as null is
 * left out of the query string.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.competition.DataBasketCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketCompetitionApi {

    @GET("/basket/api/competition/")
    Observable<ResponseWrapper<DataBasketCompetition>> fetchCompetition(
            @Query("language") String language,
            @Query("country") String country,
            @Query("competition_uuid") String competitionUuid,
            @Query("season_uuid") String seasonUuid);
}
