package app.network.api2

import app.account.LoginResult2
import app.account.StatusResult
import io.reactivex.Maybe

/**
 * Profiles are keyed by facebookId; getProfile may complete empty.
 */
interface ProfileApi {
    fun createProfile(facebookId: String, userName: String): Maybe<StatusResult>
    fun getProfile(facebookId: String): Maybe<LoginResult2>
}
