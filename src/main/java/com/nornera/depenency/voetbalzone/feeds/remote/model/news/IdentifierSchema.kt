/*
 * Maps a uid element: its text becomes uid and its optional match_fwd attribute becomes
 * matchForward.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Schema for xml uid element.
 */
@Root(name = "uid", strict = false)
class IdentifierSchema {
   @field:Text
   var uid: String? = null
   /**
    * Stays null when match_fwd is absent.
    */
   @field:Attribute(name = "match_fwd", required = false)
   var matchForward: String? = null
}
