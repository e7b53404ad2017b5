/*
 * Maps an item nested in gallery, reading only its image child; other children are ignored.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.gallery

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Schema for xml gallery item.
 */
@Root(name = "item", strict = false)
class GallerySubItemSchema {
    @field:Element(name = "image", required = false)
    var image: String? = null
}
