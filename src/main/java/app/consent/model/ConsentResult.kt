/*
 * Closed result type: a singleton success, or a failure carrying a code and a message.
 */
package app.consent.model

sealed class ConsentResult {
    object Success : ConsentResult()
    data class Failure(val code: String, val message: String) : ConsentResult()
}
