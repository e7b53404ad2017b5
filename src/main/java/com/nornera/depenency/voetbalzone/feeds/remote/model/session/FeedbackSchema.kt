/*
 * Maps a <feedback> element and keeps its whole text content in feedback through @Text.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "feedback", strict = false)
class FeedbackSchema {
    @field:Text
    var feedback: String? = null
}
