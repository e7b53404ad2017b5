/*
 * Status outcome: empty, or a failure that is either detail-free or carries a reason.
 */
package app.account

sealed class StatusResult {
    object StatusEmpty : StatusResult()

    sealed class StatusFailure : StatusResult() {
        object StatusFailureNone : StatusFailure()
        data class Unknown(val reason: String) : StatusFailure()
    }
}
