/*
 * Maps a session <data> response. Unlike the news lists, it reads a single <item> child into
 * session, which stays null when that child is absent.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class SessionSchema {
    @field:Element(name = "item", required = false)
    var session: SessionItemSchema? = null
}
