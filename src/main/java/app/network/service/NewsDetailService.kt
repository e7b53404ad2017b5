package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.detail.DetailNewsSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * One article of the news portal feed; content chooses how the body is split.
 */
interface NewsDetailService {
    /**
     * All four values are non-null and go as query parameters of one GET to feed/.
     */
    @GET("feed/")
    fun getDetailNews(@Query("action") action: String, @Query("uid") uid: String, @Query("entry") entry: String, @Query("content") content: String): Observable<DetailNewsSchema>
}
