/*
 * Declares one Retrofit GET that loads a basketball team by team_uuid and season_uuid, with
 * language and country, as an RxJava Observable; null arguments are left out.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.team.DataBasketTeam;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketTeamApi {

    @GET("/basket/api/team/")
    Observable<ResponseWrapper<DataBasketTeam>> fetchTeam(
            @Query("language") String language,
            @Query("country") String country,
            @Query("team_uuid") String teamUuid,
            @Query("season_uuid") String seasonUuid);
}
