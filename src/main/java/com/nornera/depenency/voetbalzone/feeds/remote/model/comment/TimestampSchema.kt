/*
 * Reads the match_minute attribute of a date_time element as a raw string, or null when it is
 * absent.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.comment

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "date_time", strict = false)
class TimestampSchema {

    @field:Attribute(name = "match_minute", required = false)
    var matchMinute: String? = null
}
