/*
 * Contract for fetching navigation targets as an RxJava Observable, keyed by method, token, device
 * ID and country code.
 */
package app.feature.repo

import app.feature.nav.NavigationTarget
import io.reactivex.Observable

interface NavigationTargetRepository {

    fun fetchNavigationTargets(
        method: String,
        token: String,
        deviceId: String,
        countryCode: String
    ): Observable<List<NavigationTarget>>
}
