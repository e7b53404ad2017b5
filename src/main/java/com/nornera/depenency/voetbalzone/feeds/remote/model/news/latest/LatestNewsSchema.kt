/*
 * Maps the latest-news root <data> onto items. With inline = true, the repeated <item> children
 * are read with no wrapper element, and if there are none, items stays null.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.latest

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "data", strict = false)
class LatestNewsSchema {
    @field:ElementList(name = "item", inline = true, required = false)
    var items: List<LatestNewsItemSchema>? = null
}
