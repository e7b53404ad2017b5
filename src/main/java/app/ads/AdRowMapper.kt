/*
 * Contract for merging ad markers into a page's view markers.
 */
package app.ads

import app.matchdetail.nav.ViewMarker

interface AdRowMapper<Model> {
    fun mapAds(pageAdName: PageAdName, model: Model, ads: List<ViewMarker>): MutableList<ViewMarker>
}
