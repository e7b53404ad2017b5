package app.data.feeds.remote.repository

import app.network.api2.CommentApi
import app.network.service.CommentService
import app.news.comments.Comment
import app.news.comments.Comments
import com.nornera.depenency.voetbalzone.feeds.remote.model.comment.CommentsSchema

class CommentsRepository(
    private val commentsApi: CommentService
) : CommentApi {

    /**
     * Both calls share the same action; only the type filter differs: "wedstrijd" for a match's
     * comments, none (null) for an article's, as the portal's comments page of an article is asked
     * by its uid alone.
     */
    override fun getComments(uid: String) =
        commentsApi.getComments(
            action = "get_topcomments",
            uid = uid,
            type = "wedstrijd"
        ).map { response -> mapResponse(response) }.firstElement()

    override fun getUserComments(uid: String) =
        commentsApi.getComments(
            action = "get_topcomments",
            uid = uid,
            type = null
        ).map { response -> mapResponse(response) }.firstElement()

    /**
     * Every missing field gets a default so callers never see null; a missing item list gives no
     * comments.
     */
    private fun mapResponse(response: CommentsSchema) =
        Comments(
            comments = (response.items ?: emptyList()).map {
                // A score that is missing or not a whole number becomes 0, e.g. "12" gives 12 and
                // "1.5" gives 0.
                Comment(
                    uid = it.uid ?: "",
                    userName = it.name ?: "",
                    avatar = it.logo ?: "",
                    points = it.points?.toIntOrNull() ?: 0,
                    publishTime = it.pubTimestamp ?: "",
                    matchMinute = it.timestamp?.matchMinute ?: "",
                    comment = it.comment ?: ""
                )
            },
            commentsNote = response.commentsNote ?: "",
            noComments = (response.noComments ?: "") == "1",
            showButton = (response.showButton ?: "") == "1"
        )
}
