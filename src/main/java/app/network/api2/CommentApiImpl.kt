/*
 * Both lookups ignore the uid and succeed at once with a new default-constructed Comments object.
 */
package app.network.api2

import app.news.comments.Comments
import io.reactivex.Maybe

class CommentApiImpl : CommentApi {
    override fun getComments(uid: String): Maybe<Comments> {
        return Maybe.just(Comments())
    }

    override fun getUserComments(uid: String): Maybe<Comments> {
        return Maybe.just(Comments())
    }
}
