package app.match.contract

import io.reactivex.Observable

/**
 * Source of the location (country) the device is reported in.
 */
interface ContractMarker {
    /**
     * Callers receive the location by subscribing; the string is sent as the source emits it.
     */
    fun getCurrentLocation(): Observable<String>
}
