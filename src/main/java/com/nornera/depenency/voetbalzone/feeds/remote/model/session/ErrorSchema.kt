/*
 * Maps an <error> element. Its "melding" child is required by default, so an <error> without it
 * fails to deserialize.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "error", strict = false)
class ErrorSchema {
    @field:Element(name = "melding")
    var melding: MeldingSchema? = null
}
