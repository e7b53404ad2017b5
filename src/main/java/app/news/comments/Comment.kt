/*
 * Holds one comment's fields; every property defaults to an empty string or zero, so a no-argument
 * instance is valid.
 */
package app.news.comments

data class Comment(
    val uid: String = "",
    val userName: String = "",
    val avatar: String = "",
    val points: Int = 0,
    val publishTime: String = "",
    val matchMinute: String = "",
    val comment: String = ""
)
