/*
 * Root of a gallery feed: a data element whose item children form the list.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.gallery

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml data element.
 */
@Root(name = "data", strict = false)
class GalleryNewsSchema {
    /**
     * Null when no item child exists.
     */
    @field:ElementList(inline = true, name = "item", required = false)
    var items: List<GalleryNewsItemSchema>? = null
}
