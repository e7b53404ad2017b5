/*
 * Maps the <item> inside a session response to nullable string properties, and SessionSchema holds
 * one of these. Every value, including points and the "niveau" element, stays a string, so any
 * numeric use needs parsing by the caller. A missing element leaves its property null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class SessionItemSchema {
    @field:Element(name = "image", required = false)
    var image: String? = null

    @field:Element(name = "comments", required = false)
    var comments: String? = null

    @field:Element(name = "points", required = false)
    var points: String? = null

    @field:Element(name = "niveau", required = false)
    var level: String? = null

    @field:Element(name = "status", required = false)
    var status: String? = null

    @field:Element(name = "user_uid", required = false)
    var userId: String? = null

    @field:Element(name = "username", required = false)
    var userName: String? = null
}
