/*
 * Maps a <melding> element and keeps its text content in mention through @Text.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "melding", strict = false)
class MeldingSchema {
    @field:Text
    var mention: String? = null
}
