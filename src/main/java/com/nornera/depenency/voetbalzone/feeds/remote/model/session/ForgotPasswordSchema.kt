/*
 * Maps the forgot-password <data> response: an <error> on failure, or an <item> read as
 * SuccessSchema. Both are optional, so either may be null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class ForgotPasswordSchema {
    @field:Element(name = "error", required = false)
    var error: ErrorSchema? = null

    @field:Element(name = "item", required = false)
    var success: SuccessSchema? = null
}
