package com.nornera.framework.voetbalzone.feeds.data.model.session

/**
 * Answer of an account deletion: the server's status text and the user id, or idle when nothing
 * was deleted.
 */
sealed class DeleteResponse {
    /**
     * The status and mention fields are plain server text. Nothing here checks or parses them.
     */
    data class DeleteSuccess(val status: String, val mention: String) : DeleteResponse()

    /**
     * There is a single instance, so every idle answer is the same object and compares equal.
     */
    object DeleteIdle : DeleteResponse()
}
