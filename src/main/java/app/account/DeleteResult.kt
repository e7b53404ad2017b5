/*
 * Models a deletion outcome as an idle singleton or a string-field success.
 */
package app.account

sealed class DeleteResult {
    object DeleteIdle : DeleteResult()

    data class Success(
        val deleted: String = "",
        val user_id: String = ""
    ) : DeleteResult()
}
