package app.account

sealed class LoginResult2 {
    data class Success(val session: String) : LoginResult2()

    /**
     * Nested sealed class lets callers match any login failure as one group.
     */
    sealed class LoginFailure : LoginResult2() {
        object LoginFailureNone : LoginFailure()
        data class Other(val reason : String) : LoginFailure()
    }
}
