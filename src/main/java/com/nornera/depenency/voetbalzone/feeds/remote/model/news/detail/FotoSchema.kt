/*
 * Maps a foto element, taking its text content as the picture value.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Schema for xml foto element.
 */
@Root(name = "foto", strict = false)
class FotoSchema {
   @field:Text
   var picture: String? = null
}
