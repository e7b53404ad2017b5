package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.comment.CommentsSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Comments on an article or match. A null type is left out of the request.
 */
interface CommentService {
    /**
     * All feed calls share one path; the action value the caller passes picks the operation.
     */
    @GET("feed/")
    fun getComments(@Query("action") action: String, @Query("uid") uid: String, @Query("type") type: String?): Observable<CommentsSchema>
}
