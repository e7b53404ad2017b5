/*
 * Collects the text of each competitie child of a competities element into a list of strings.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml competities element.
 */
@Root(name = "competities", strict = false)
class CompetitionsSchema {
   /**
    * Stays null when no competitie child exists.
    */
   @field:ElementList(inline = true, name = "competitie", required = false)
   var competitions: List<String>? = null
}
