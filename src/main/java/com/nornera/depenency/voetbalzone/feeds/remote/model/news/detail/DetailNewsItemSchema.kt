/*
 * Maps the item element of a news detail response, the core of the tree rooted at
 * DetailNewsSchema. Plain fields hold the text of a child element, while the nested datumtijd,
 * content_splitted, fotos, related, competities and swipe_ids elements are each handed to their
 * own schema class. Every field is optional and stays null when its element is absent, and
 * strict=false lets children with no mapping pass without error.
 */
package com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.DateSchema
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Schema for xml news item element.
 */
@Root(name = "item", strict = false)
class DetailNewsItemSchema {
   @field:Element(name = "uid", required = false)
   var uid: String? = null
   @field:Element(name = "titel", required = false)
   var title: String? = null
   /**
    * Parsed as DateSchema, so the time lives in pubTimestamp.date, taken from the element's
    * timestamp attribute rather than its text.
    */
   @field:Element(name = "datumtijd", required = false)
   var pubTimestamp: DateSchema? = null
   @field:Element(name = "logo", required = false)
   var logo: String? = null
   @field:Element(name = "author", required = false)
   var author: String? = null
   @field:Element(name = "categorie", required = false)
   var category: String? = null
   @field:Element(name = "no_unibet", required = false)
   var noUnibet: String? = null
   @field:Element(name = "tekst", required = false)
   var article: String? = null
   @field:Element(name = "content_splitted", required = false)
   var contentSplitted: DetailContentSchema? = null
   @field:Element(name = "fotos", required = false)
   var fotos: FotosSchema? = null
   @field:Element(name = "wedstrijd", required = false)
   var match: String? = null
   @field:Element(name = "aantal_reacties", required = false)
   var reactions: String? = null
   @field:Element(name = "share_URL", required = false)
   var shareURL: String? = null
   @field:Element(name = "comments_note", required = false)
   var commentsNote: String? = null
   @field:Element(name = "related", required = false)
   var related: RelatedArticlesSchema? = null
   @field:Element(name = "competities", required = false)
   var competities: CompetitionsSchema? = null
   /**
    * Holds the previous and next ids as attributes, not as text.
    */
   @field:Element(name = "swipe_ids", required = false)
   var swipeIds: SwipeSchema? = null
}
