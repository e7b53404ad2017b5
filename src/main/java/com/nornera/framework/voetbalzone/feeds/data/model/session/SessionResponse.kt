package com.nornera.framework.voetbalzone.feeds.data.model.session

/**
 * Answer of a session check: the profile of the logged-in user, or idle when the session is not
 * known.
 */
sealed class SessionResponse {
    /**
     * Every field, including points and level, stays a String. Callers convert to numbers
     * themselves.
     */
    data class UserProfileSuccess(
        val status: String,
        val id: String,
        val userName: String,
        val image: String,
        val comments: String,
        val level: String,
        val points: String
    ) : SessionResponse()

    object UserProfileIdle : SessionResponse()
}
