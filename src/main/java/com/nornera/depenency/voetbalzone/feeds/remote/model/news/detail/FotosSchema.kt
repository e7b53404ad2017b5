/*
 * Maps a fotos element into a list of its foto children.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml fotos element.
 */
@Root(name = "fotos", strict = false)
class FotosSchema {
   /**
    * Foto entries appear directly inside fotos, hence inline.
    */
   @field:ElementList(inline = true, name = "foto", required = false)
   var foto: List<FotoSchema>? = null
}
