/*
 * Maps one <item> of the premium news feed onto nullable properties, and NewsSchema collects these
 * items. Unknown elements are ignored, and a missing one leaves its property null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.premium

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.DateSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.IdentifierSchema
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class NewsItemSchema {
    /**
     * Unlike the latest and top item classes, this one reads the timestamp from "datetime" and the
     * picture from "photo", so its element names differ from theirs.
     */
    @field:Element(name = "datetime", required = false)
    var pubTimestamp: DateSchema? = null

    @field:Element(name = "title", required = false)
    var title: String? = null

    @field:Element(name = "comments", required = false)
    var comments: String? = null

    @field:Element(name = "categorie_id", required = false)
    var categoryId: String? = null

    @field:Element(name = "uid", required = false)
    var uid: IdentifierSchema? = null

    @field:Element(name = "photo", required = false)
    var picture: String? = null
}
