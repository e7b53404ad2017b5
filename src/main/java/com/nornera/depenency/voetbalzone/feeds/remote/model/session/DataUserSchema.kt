/*
 * Maps a <data> response that holds a <user>, an <error>, or both. Both are optional, so callers
 * check which is non-null. Because every parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class DataUserSchema(
    @field:Element(name = "user", required = false)
    var user: UserSchema? = null,
    @field:Element(name = "error", required = false)
    var error: ErrorSchema? = null
)
