/*
 * Maps the portal's account calls to GET requests on feed/. Each names its action as a query
 * parameter and returns the parsed schema as an Observable.
 */
package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.session.DataUserSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.session.ForgotPasswordSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.session.SessionSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Account actions of the news portal: login, password reset and session check.
 */
interface AccountService {
    @GET("feed/")
    fun login(@Query("action") action: String, @Query("username") user: String, @Query("password") password: String): Observable<DataUserSchema>

    @GET("feed/")
    fun askPassword(@Query("action") action: String, @Query("email") email: String): Observable<ForgotPasswordSchema>

    /**
     * The session check sends only the session string besides the action.
     */
    @GET("feed/")
    fun checkSession(@Query("action") action: String, @Query("session") session: String): Observable<SessionSchema>
}
