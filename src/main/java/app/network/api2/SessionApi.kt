/*
 * Looks up a session for a user uid and a session string, answering with a DeleteResponse.
 */
package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.DeleteResponse
import io.reactivex.Maybe

interface SessionApi {
    fun getSession(userUID: String, session: String): Maybe<DeleteResponse>
}
