/*
 * Maps one item of a gallery feed: four optional strings from child elements and a nested gallery
 * element parsed by GallerySchema.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.gallery

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Schema for xml news item element.
 */
@Root(name = "item", strict = false)
class GalleryNewsItemSchema {
    @field:Element(name = "uid", required = false)
    var uid: String? = null
    @field:Element(name = "title", required = false)
    var title: String? = null

    @field:Element(name = "image", required = false)
    var picture: String? = null
    /**
     * Raw element text, unlike DetailNewsItemSchema, which reads a timestamp attribute via
     * DateSchema.
     */
    @field:Element(name = "datetime", required = false)
    var pubTimestamp: String? = null
    @field:Element(name = "gallery", required = false)
    var gallery: GallerySchema? = null
}
