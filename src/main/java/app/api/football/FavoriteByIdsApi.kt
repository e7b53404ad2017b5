/*
 * Retrofit service with one GET to the favorites endpoint, returning an RxJava Observable of
 * wrapped favorite data. Language and country are named query parameters, and two free-form maps
 * supply the rest.
 */
package app.api.football

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FavoriteByIdsApi {

    /**
     * Both query maps are sent as extra parameters; a key present in both is sent twice.
     */
    @GET("/api/favorite/")
    fun getFavorites(@Query("language") language: String,
                     @Query("country") country: String,
                     @QueryMap params: Map<String, String>,
                     @QueryMap params2: Map<String, String>): io.reactivex.Observable<ResponseWrapper<DataFavorite>>
}
