package app.vbz.login.model

/**
 * Represents 2 state for login VBZ membership service
 * [LOGGED_IN] user logged in
 * [LOGGED_OUT] user unable to login or just logout
 */
enum class VbzLoginState {
    /**
     * Two login states only; there is no pending state.
     */
    LOGGED_IN, LOGGED_OUT
}
