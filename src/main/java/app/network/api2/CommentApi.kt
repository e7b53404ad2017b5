/*
 * Two Maybe lookups of Comments, each keyed by a uid string.
 */
package app.network.api2

import app.news.comments.Comments
import io.reactivex.Maybe

interface CommentApi {
    fun getComments(uid: String): Maybe<Comments>
    fun getUserComments(uid: String): Maybe<Comments>
}
