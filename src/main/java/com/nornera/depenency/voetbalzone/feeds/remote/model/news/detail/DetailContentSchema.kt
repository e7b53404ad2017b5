/*
 * Maps a content_splitted element into its repeated paragraph children, each a ParagraphSchema,
 * plus one optional embed string.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml content_splitted element.
 */
@Root(name = "content_splitted", strict = false)
class DetailContentSchema {
   /**
    * Inline list: paragraph elements sit directly under content_splitted.
    */
   @field:ElementList(inline = true, name = "paragraph", required = false)
   var paragraphs: List<ParagraphSchema>? = null
   @field:Element(name = "embed", required = false)
   var embed: String? = null
}
