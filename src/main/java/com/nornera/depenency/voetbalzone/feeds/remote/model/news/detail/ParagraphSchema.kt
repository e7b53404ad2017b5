/*
 * Maps a paragraph element: its text becomes text and its optional type attribute becomes type.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Schema for xml paragraph element.
 */
@Root(name = "paragraph", strict = false)
class ParagraphSchema {
   @field:Text
   var text: String? = null
   /**
    * Null when type is absent.
    */
   @field:Attribute(name = "type", required = false)
   var type: String? = null
}
