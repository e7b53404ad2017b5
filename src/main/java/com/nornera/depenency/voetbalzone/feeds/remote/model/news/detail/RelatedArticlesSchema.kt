/*
 * Maps a related element into a list of its article children, each read as ArticleSchema.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Schema for xml related element.
 */
@Root(name = "related", strict = false)
class RelatedArticlesSchema {
   @field:ElementList(inline = true, name = "article", required = false)
   var articles: List<ArticleSchema>? = null
}
