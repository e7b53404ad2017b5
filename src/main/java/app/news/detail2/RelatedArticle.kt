/*
 * Holds a related article's uid, title, picture and reactions, all strings defaulting to empty.
 */
package app.news.detail2

data class RelatedArticle(
    val uid: String = "",
    val title: String = "",
    val picture: String = "",
    val reactions: String = ""
)
