/*
 * Feedback outcome: success carries feedback text, failure carries a reason string.
 */
package app.account

sealed class FeedbackResult {
    data class Success(val feedback: String) : FeedbackResult()

    data class Failure(val reason: String) : FeedbackResult()
}
