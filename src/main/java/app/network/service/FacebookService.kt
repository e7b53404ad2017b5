package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.session.DataUserSchema
import com.nornera.depenency.voetbalzone.feeds.remote.model.session.RegisterSchema
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Login and registration with a Facebook id (entry); value is the chosen user name.
 */
interface FacebookService {
    /**
     * Both calls send the Facebook id as facebook_id; registration also sends the user name as
     * username.
     */
    @GET("feed/")
    fun facebookLogin(@Query("action") action: String, @Query("facebook_id") entry: String): Observable<DataUserSchema>

    @GET("feed/")
    fun registerWithFacebook(@Query("action") action: String, @Query("facebook_id") entry: String, @Query("username") value: String): Observable<RegisterSchema>
}
