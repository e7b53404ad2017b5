/*
 * Maps the premium-news root <data> onto items. Because inline = true, the repeated <item>
 * children need no wrapper element, and items stays null when none are present.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.premium

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class NewsSchema {
    @field:ElementList(name = "item", inline = true, required = false)
    var items: List<NewsItemSchema>? = null
}
