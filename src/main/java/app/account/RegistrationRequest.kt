/*
 * Holds registration form values as strings, each defaulting to empty when omitted.
 */
package app.account

data class RegistrationRequest(
    val username: String = "",
    val password: String = "",
    val fullName: String = "",
    val email: String = "",
    val gender: String = "",
    val birthDate: String = ""
)
