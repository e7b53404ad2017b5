/*
 * Maps one "item" element of the comments XML onto fields. strict = false makes the parser ignore
 * unknown elements, and each field is optional, so any element that is absent leaves its field
 * null. Values are kept as raw strings apart from the nested date_time element.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.comment

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
class CommentItemSchema {

    @field:Element(name = "punten", required = false)
    var points: String? = null

    @field:Element(name = "reactie", required = false)
    var comment: String? = null

    @field:Element(name = "naam", required = false)
    var name: String? = null

    @field:Element(name = "datumtijd", required = false)
    var pubTimestamp: String? = null

    /**
     * This is a nested element parsed into TimestampSchema, separate from the datumtijd text
     * above.
     */
    @field:Element(name = "date_time", required = false)
    var timestamp: TimestampSchema? = null

    @field:Element(name = "logo", required = false)
    var logo: String? = null

    @field:Element(name = "uid", required = false)
    var uid: String? = null
}
