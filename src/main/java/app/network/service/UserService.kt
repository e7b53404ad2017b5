package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.session.DataUserSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Actions on the logged-in user, such as deleting the account.
 */
interface UserService {
    /**
     * uid and session are both required and sent together.
     */
    @GET("feed/")
    fun delete(@Query("action") action: String, @Query("uid") uid: String, @Query("session") session: String): Observable<DataUserSchema>
}
