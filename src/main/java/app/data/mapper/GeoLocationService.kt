/*
 * Turns the geo-IP call of the adapter built by BaseRetrofitService into a stream of location
 * text, implementing getCurrentLocation for ContractMarker.
 */
package app.data.mapper

import app.api.football.GeoLocationApi
import app.match.contract.ContractMarker
import app.session.AppSession
import com.evtedor.livescores.data.entities.shared.GeoLocation
import io.reactivex.Observable

class GeoLocationService(applicationManager: AppSession) :
        BaseRetrofitService<GeoLocationApi>(GeoLocationApi::class.java, applicationManager), ContractMarker {

    /**
     * Maps each response to its location field, or to an empty string when that field is null.
     */
    private object LocationTextExtractor : (GeoLocation) -> String {
        override fun invoke(geoLocation: GeoLocation): String =
                geoLocation.location ?: ""
    }

    /**
     * Each emitted GeoLocation becomes one string, and errors from the call pass through map
     * unchanged.
     */
    override fun getCurrentLocation(): Observable<String> =
            restAdapter.getGeoLocation().map(LocationTextExtractor)
}
