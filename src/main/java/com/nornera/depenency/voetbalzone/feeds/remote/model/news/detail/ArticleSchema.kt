/*
 * Maps one article element of a related list to four optional strings taken from its child
 * elements.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Schema for xml article element.
 */
@Root(name = "article", strict = false)
class ArticleSchema {
   @field:Element(name = "uid", required = false)
   var uid: String? = null
   @field:Element(name = "picture", required = false)
   var picture: String? = null
   @field:Element(name = "title", required = false)
   var title: String? = null
   /**
    * Filled from the comments child element; null if that element is missing.
    */
   @field:Element(name = "comments", required = false)
   var reactions: String? = null
}
