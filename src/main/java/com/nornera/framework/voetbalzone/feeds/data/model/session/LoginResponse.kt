package com.nornera.framework.voetbalzone.feeds.data.model.session

/**
 * Answer of a login: the session string, or the server's error message.
 */
sealed class LoginResponse {
    /**
     * Sealed, so a when over both cases needs no else branch.
     */
    data class SessionSuccess(val session: String) : LoginResponse()
    data class SessionFailure(val reason: String) : LoginResponse()
}
