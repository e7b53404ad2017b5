/*
 * Maps a gallery element into a list of its own item children, each read as GallerySubItemSchema.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.gallery

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml gallery element.
 */
@Root(name = "gallery", strict = false)
class GallerySchema {
    @field:ElementList(inline = true, name = "item", required = false)
    var gallerySubItems: List<GallerySubItemSchema>? = null
}
