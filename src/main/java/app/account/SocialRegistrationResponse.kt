package app.account

/**
 * Answer of a Facebook registration: empty on success, or a failure (invalid user name, or another
 * message).
 */
sealed class SocialRegistrationResponse {
    /**
     * Success carries no data, so one shared instance serves every call.
     */
    object StatusEmpty : SocialRegistrationResponse()

    sealed class StatusFailure : SocialRegistrationResponse() {
        /**
         * A failure without a reason, as a single shared instance.
         */
        object StatusFailureNone : StatusFailure()
        data class StatusUnknownFailure(val reason: String) : StatusFailure()
    }
}
