/*
 * Maps the root "data" element of the comments XML: three optional string attributes and the
 * comment items.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.comment

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class CommentsSchema {

    @field:Attribute(name = "showButton", required = false)
    var showButton: String? = null

    @field:Attribute(name = "commentsNote", required = false)
    var commentsNote: String? = null

    /**
     * inline = true reads the item elements directly under data, with no wrapping list element.
     */
    @field:ElementList(name = "item", inline = true, required = false)
    var items: List<CommentItemSchema>? = null

    @field:Attribute(name = "noComments", required = false)
    var noComments: String? = null
}
