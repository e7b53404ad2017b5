/*
 * News entry data, every field a string defaulting to empty, including ids and counts.
 */
package app.news

data class NewsItem(
    val id: String = "",
    val matchForwardId: String = "",
    val title: String = "",
    val publishTime: String = "",
    val picture: String = "",
    val comments: String = "",
    val commentsNumber: String = "",
    val teamId: String = "",
    val competitionId: String = "",
    val flag: String = "",
    val category: String = "",
    val webViewTitle: String = "",
    val webViewUrl: String = "",
    val backgroundColor: String = ""
)
