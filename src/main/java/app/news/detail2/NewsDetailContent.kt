/*
 * Holds one article's detail data: string fields, ordered paragraphs, related articles,
 * competition names, and previousUid and nextUid strings. Every field defaults to empty, so
 * partially filled data still constructs a valid instance.
 */
package app.news.detail2

data class NewsDetailContent(
    val uid: String = "",
    val title: String = "",
    val author: String = "",
    val publishTime: String = "",
    val reactions: String = "",
    val commentsNote: String = "",
    val logo: String = "",
    val picture: String = "",
    val embed: String = "",
    val content: List<Paragraph> = emptyList(),
    val relatedArticles: List<RelatedArticle> = emptyList(),
    val competitions: List<String> = emptyList(),
    val previousUid: String = "",
    val nextUid: String = "",
    val shareUrl: String = "",
    val category: String = ""
)
