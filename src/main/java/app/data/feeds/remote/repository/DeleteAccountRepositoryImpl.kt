/*
 * Wraps the user service's delete call as a SessionApi and turns the first reply into a
 * DeleteResponse: success when the reply's deleted text matches a fixed phrase, otherwise idle.
 */
package app.data.feeds.remote.repository

import app.network.api2.SessionApi
import app.network.service.UserService
import com.nornera.framework.voetbalzone.feeds.data.model.session.DeleteResponse
import io.reactivex.Maybe

class DeleteAccountRepositoryImpl(
    private val deleteAccountApi: UserService
) : SessionApi {

    override fun getSession(userUID: String, session: String): Maybe<DeleteResponse> =
        deleteAccountApi.delete("del_account", userUID, session).map {
            // Case is ignored, and a null user or deleted field never matches, so it yields
            // DeleteIdle.
            if (it.user?.deleted.equals("user deleted", ignoreCase = true))
                DeleteResponse.DeleteSuccess(
                    status = it.user?.deleted ?: "",
                    mention = it.user?.uid ?: ""
                )
            else DeleteResponse.DeleteIdle
        }.firstElement()
}
