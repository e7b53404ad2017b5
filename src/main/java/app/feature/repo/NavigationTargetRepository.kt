package app.feature.repo

import app.feature.nav.NavigationTarget
import k.a.p_2

interface NavigationTargetRepository {

    /**
     * All four values are passed through as request parameters for the target list.
     */
    fun fetchNavigationTargets(
        method: String,
        token: String,
        deviceId: String,
        countryCode: String
    ): p_2<List<NavigationTarget>>
}
