package com.nornera.framework.voetbalzone.feeds.data.model.session

/**
 * Answer of an account action that only gives feedback (password reset, registration): the
 * server's feedback text, or its error message.
 */
sealed class GeneralResponse {
    data class FeedbackSuccess(val feedback: String) : GeneralResponse()
    /**
     * A failure is returned as a value, not thrown, so callers must branch on the case.
     */
    data class FeedbackFailure(val error: String) : GeneralResponse()
}
