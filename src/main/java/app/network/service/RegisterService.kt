/*
 * Sends every registration field as a query parameter of one GET on feed/. It returns a Single, so
 * the caller gets exactly one answer or an error.
 */
package app.network.service

import com.nornera.depenency.voetbalzone.feeds.remote.model.session.RegisterSchema
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Registration of a new account.
 */
interface RegisterService {
    /**
     * The query names fullname and birthdate differ from the Kotlin parameter names.
     */
    @GET("feed/")
    fun register(
        @Query("action") action: String,
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("fullname") fullName: String,
        @Query("gender") gender: String,
        @Query("email") email: String,
        @Query("birthdate") birthDate: String
    ): Single<RegisterSchema>
}
