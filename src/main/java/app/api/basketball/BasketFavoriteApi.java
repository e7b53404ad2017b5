/*
 * Declares two basketball favorite calls that send the same GET to /basket/api/favorite/ with
 * language, country and a caller-built query map.
 */
package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.favourite.DataBasketFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BasketFavoriteApi {
    /**
     * Each map entry becomes one query parameter; Retrofit throws when the request is built if a
     * key or value is null.
     */
    @GET("/basket/api/favorite/")
    Observable<ResponseWrapper<DataBasketFavorite>> fetchFavorites(
            @Query("language") String language,
            @Query("country") String country,
            @QueryMap Map<String, String> fields);

    @GET("/basket/api/favorite/")
    Observable<ResponseWrapper<DataBasketFavorite>> updateFavorites(
            @Query("language") String language,
            @Query("country") String country,
            @QueryMap Map<String, String> fields);
}
