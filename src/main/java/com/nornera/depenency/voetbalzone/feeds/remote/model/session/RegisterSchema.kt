/*
 * Maps the register <data> response, which has the same shape as ForgotPasswordSchema: an optional
 * <error> or an optional <item> read as SuccessSchema.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class RegisterSchema {
    @field:Element(name = "error", required = false)
    var error: ErrorSchema? = null

    @field:Element(name = "item", required = false)
    var success: SuccessSchema? = null
}
