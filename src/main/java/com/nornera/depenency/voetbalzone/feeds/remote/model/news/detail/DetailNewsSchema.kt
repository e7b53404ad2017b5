/*
 * Root of a news detail response: a data element holding at most one item.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Schema for xml data element.
 */
@Root(name = "data", strict = false)
class DetailNewsSchema {
   /**
    * Null if absent.
    */
   @field:Element(name = "item", required = false)
   var item: DetailNewsItemSchema? = null
}
