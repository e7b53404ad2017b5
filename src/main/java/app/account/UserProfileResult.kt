/*
 * Profile outcome: an idle singleton, or success holding all profile fields as strings.
 */
package app.account

sealed class UserProfileResult {
    object UserProfileIdle : UserProfileResult()

    data class Success(
        val status: String = "",
        val userId: String = "",
        val userName: String = "",
        val avatar: String = "",
        val comments: String = "",
        val level: String = "",
        val points: String = ""
    ) : UserProfileResult()
}
