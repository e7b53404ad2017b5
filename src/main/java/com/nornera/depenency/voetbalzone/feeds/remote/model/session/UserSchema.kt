/*
 * Maps the <user> element of DataUserSchema to nullable strings, reading "gebruikersnaam" into
 * username and "sessie" into session. Values such as deleted and uid arrive as raw strings, so any
 * flag or number check is left to the caller. Unknown children are ignored, and missing ones stay
 * null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "user", strict = false)
class UserSchema {
    @field:Element(name = "deleted", required = false)
    var deleted: String? = null

    @field:Element(name = "uid", required = false)
    var uid: String? = null

    @field:Element(name = "niveau", required = false)
    var level: String? = null

    @field:Element(name = "logo", required = false)
    var logo: String? = null

    @field:Element(name = "gebruikersnaam", required = false)
    var username: String? = null

    @field:Element(name = "sessie", required = false)
    var session: String? = null

    @field:Element(name = "email", required = false)
    var email: String? = null
}
