/*
 * Maps the success <item> of the register and forgot-password responses, exposing its optional
 * <feedback> text through FeedbackSchema.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.session

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class SuccessSchema {
    @field:Element(name = "feedback", required = false)
    var feedback: FeedbackSchema? = null
}
