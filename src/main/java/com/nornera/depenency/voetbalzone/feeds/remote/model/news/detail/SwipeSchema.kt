/*
 * Maps a swipe_ids element whose data sits only in its prev_id and next_id attributes.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Schema for xml swipe_ids element.
 */
@Root(name = "swipe_ids", strict = false)
class SwipeSchema {
   /**
    * Null when prev_id is missing.
    */
   @field:Attribute(name = "prev_id", required = false)
   var previousId: String? = null
   @field:Attribute(name = "next_id", required = false)
   var nextId: String? = null
}
