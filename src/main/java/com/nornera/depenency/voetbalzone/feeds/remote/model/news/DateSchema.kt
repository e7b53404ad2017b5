package com.nornera.depenency.voetbalzone.feeds.remote.model.news

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Schema for xml date of news item element.
 */
@Root(name = "datumtijd", strict = false)
class DateSchema {
   /**
    * The timestamp is kept as the raw attribute string and stays null when the attribute is
    * absent.
    */
   @field:Attribute(name = "timestamp", required = false)
   var date: String? = null
}
