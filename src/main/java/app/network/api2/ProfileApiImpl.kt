package app.network.api2

import app.account.LoginResult2
import app.account.StatusResult
import io.reactivex.Maybe

/**
 * Both calls complete empty; the facebookId and userName are not used.
 */
class ProfileApiImpl : ProfileApi {
    override fun createProfile(facebookId: String, userName: String): Maybe<StatusResult> {
        return Maybe.empty()
    }

    override fun getProfile(facebookId: String): Maybe<LoginResult2> {
        return Maybe.empty()
    }
}
