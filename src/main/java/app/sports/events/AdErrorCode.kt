/*
 * Enumerates ad failure categories, with UNKNOWN_ERROR_CODE as the catch-all.
 */
package app.sports.events

enum class AdErrorCode {
    ERROR_CODE_INTERNAL_ERROR,
    ERROR_CODE_INVALID_REQUEST,
    ERROR_CODE_NETWORK_ERROR,
    ERROR_CODE_NO_FILL,
    UNKNOWN_ERROR_CODE;

    companion object
}
