/*
 * Retrofit API with one GET call that emits the geolocation response as an Observable.
 */
package app.api.football

import com.evtedor.livescores.data.entities.shared.GeoLocation
import io.reactivex.Observable
import retrofit2.http.GET

interface GeoLocationApi {

    @GET("/results.json")
    fun getGeoLocation(): Observable<GeoLocation?>
}
