/*
 * How a user signed in; UNKNOWN is the fallback for unrecognised stored values.
 */
package app.vbz.login.model

/**
 * Login provider
 */
enum class VbzLoginProvider {
    SOCIAL, CREDENTIALS, UNKNOWN
}
