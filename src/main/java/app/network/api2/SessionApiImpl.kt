/*
 * getSession ignores both arguments and returns Maybe.empty(), so no DeleteResponse is ever
 * emitted.
 */
package app.network.api2

import com.nornera.framework.voetbalzone.feeds.data.model.session.DeleteResponse
import io.reactivex.Maybe

class SessionApiImpl : SessionApi {
    override fun getSession(userUID: String, session: String): Maybe<DeleteResponse> {
        return Maybe.empty()
    }
}
