/*
 * Declares one Retrofit GET that loads a basketball player by player_uuid, with language and
 * country, as an RxJava Observable; null arguments are omitted from the URL.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.player.DataBasketPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BasketPlayerApi {

    @GET("/basket/api/player/")
    Observable<ResponseWrapper<DataBasketPlayer>> fetchPlayer(
            @Query("language") String language,
            @Query("country") String country,
            @Query("player_uuid") String playerUuid);
}
