/*
 * Defines six fixed category constants, whose ordinals follow their declaration order here.
 */
package app.consent.state2

enum class ConsentCategory {
    NECESSARY,
    OPTIONAL,
    SYSTEM_OUTDATED,
    NOT_SUPPORTED,
    NOT_NEEDED,
    MUTED
}
