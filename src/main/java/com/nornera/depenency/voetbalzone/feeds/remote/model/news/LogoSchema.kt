package com.nornera.depenency.voetbalzone.feeds.remote.model.news

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * The "logo" element of a news item: the flag or crest id and its high-resolution image url.
 */
@Root(name = "logo", strict = false)
class LogoSchema {
    /**
     * The root is not strict, so unknown children are skipped, and a missing id or hd stays null.
     */
    @field:Element(name = "id", required = false)
    var id: String? = null

    @field:Element(name = "hd", required = false)
    var hd: String? = null
}
