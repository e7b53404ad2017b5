/*
 * Maps one <item> of the latest-news XML feed onto nullable properties for the Simple XML
 * deserializer, and LatestNewsSchema collects these items. The root is non-strict, so unknown
 * children and attributes are skipped. Every mapping is optional, so a missing element or
 * attribute leaves its property null, and callers must null-check each one.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.latest

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.DateSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.IdentifierSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.LogoSchema
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Child elements fill most properties, but webview_URL, webview_title and backgroundColor are read
 * as attributes of the <item> tag itself. If the feed sent them as child elements, these fields
 * would stay null.
 */
@Root(name = "item", strict = false)
class LatestNewsItemSchema {
    @field:Element(name = "titel", required = false)
    var title: String? = null

    @field:Element(name = "datumtijd", required = false)
    var pubTimestamp: DateSchema? = null

    @field:Element(name = "foto", required = false)
    var picture: String? = null

    @field:Attribute(name = "webview_URL", required = false)
    var webviewUrl: String? = null

    @field:Attribute(name = "webview_title", required = false)
    var webviewTitle: String? = null

    @field:Element(name = "aantal_reacties", required = false)
    var reactionNumber: String? = null

    @field:Element(name = "club_id", required = false)
    var clubId: String? = null

    @field:Element(name = "competitie", required = false)
    var competition: String? = null

    @field:Element(name = "competitie_id", required = false)
    var competitionId: String? = null

    @field:Element(name = "uid", required = false)
    var uid: IdentifierSchema? = null

    /**
     * The "logo" element is stored in the property named flag.
     */
    @field:Element(name = "logo", required = false)
    var flag: LogoSchema? = null

    @field:Element(name = "land", required = false)
    var country: String? = null

    @field:Element(name = "categorie_id", required = false)
    var categoryId: String? = null

    @field:Attribute(name = "backgroundColor", required = false)
    var backgroundColor: String? = null
}
