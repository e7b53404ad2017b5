/*
 * Groups a comment list with a note and two flags, defaulting to empty or false.
 */
package app.news.comments

data class Comments(
    val comments: List<Comment> = listOf(),
    val commentsNote: String = "",
    val noComments: Boolean = false,
    val showButton: Boolean = false
)
