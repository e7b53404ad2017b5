/*
 * Maps one <item> of the top-news feed onto nullable properties for Simple XML, and TopNewsSchema
 * collects these items. It reads the same element names as the latest-news item plus "club". It
 * maps no attributes, so webview and background values are not read here. Unknown children are
 * skipped, and a missing element leaves its property null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.top

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.DateSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.IdentifierSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.LogoSchema
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class TopNewsItemSchema {
    @field:Element(name = "club_id", required = false)
    var clubId: String? = null

    @field:Element(name = "club", required = false)
    var club: String? = null

    @field:Element(name = "competitie", required = false)
    var competition: String? = null

    @field:Element(name = "datumtijd", required = false)
    var pubTimestamp: DateSchema? = null

    @field:Element(name = "aantal_reacties", required = false)
    var reactionNumber: String? = null

    @field:Element(name = "foto", required = false)
    var picture: String? = null

    @field:Element(name = "titel", required = false)
    var title: String? = null

    @field:Element(name = "uid", required = false)
    var uid: IdentifierSchema? = null

    @field:Element(name = "land", required = false)
    var country: String? = null

    @field:Element(name = "categorie_id", required = false)
    var categoryId: String? = null

    /**
     * As in the latest-news item, the "logo" element is stored in the property named flag.
     */
    @field:Element(name = "logo", required = false)
    var flag: LogoSchema? = null
}
