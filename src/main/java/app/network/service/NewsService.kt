package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.news.gallery.GalleryNewsSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.latest.LatestNewsSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.premium.NewsSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.news.top.TopNewsSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * News lists of the news portal feed. Every call names its action; start and limit select a range
 * of items, page a page of the top list.
 */
interface NewsService {
    /**
     * The top list pages by page number and type, unlike the latest lists, which use start and
     * limit.
     */
    @GET("feed/")
    fun getTopNews(@Query("action") action: String, @Query("page") page: Int, @Query("type") type: String): Observable<TopNewsSchema>

    @GET("feed/")
    fun getLatestNews(@Query("action") action: String, @Query("start") start: Int, @Query("limit") limit: Int): Observable<LatestNewsSchema>

    /**
     * clubId sits between start and limit in the parameters; Retrofit sends each value by its
     * query name, not its position.
     */
    @GET("feed/")
    fun getLatestNewsForClub(@Query("action") action: String, @Query("start") start: Int, @Query("club_id") clubId: String, @Query("limit") limit: Int): Observable<LatestNewsSchema>

    @GET("feed/")
    fun getLatestNewsForCompetition(@Query("action") action: String, @Query("start") start: Int, @Query("competition_id") competitionId: String, @Query("limit") limit: Int): Observable<LatestNewsSchema>

    /**
     * The player list takes no range, and it answers with NewsSchema, not LatestNewsSchema.
     */
    @GET("feed/")
    fun getLatestNewsForPlayer(@Query("action") action: String, @Query("player_id") playerId: String): Observable<NewsSchema>

    @GET("feed/")
    fun getPremiumNews(@Query("action") action: String): Observable<NewsSchema>

    @GET("feed/")
    fun getTransferNews(@Query("action") action: String): Observable<NewsSchema>

    /**
     * Sponsored news are published as a service of their own, named by the configuration.
     */
    @GET("feed/")
    fun getSponsoredNews(@Query("service") serviceName: String): Observable<NewsSchema>

    /**
     * Gallery news pages by page and limit.
     */
    @GET("feed/")
    fun getGalleryNews(@Query("action") action: String, @Query("page") page: Int, @Query("limit") limit: Int): Observable<GalleryNewsSchema>
}
