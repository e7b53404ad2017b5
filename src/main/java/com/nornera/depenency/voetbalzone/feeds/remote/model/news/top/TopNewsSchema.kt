/*
 * Maps the top-news root <data> onto items. With inline = true, the repeated <item> children are
 * read without a wrapper, and if there are none, items is null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.top

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class TopNewsSchema {
    @field:ElementList(name = "item", inline = true, required = false)
    var items: List<TopNewsItemSchema>? = null
}
