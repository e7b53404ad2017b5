/*
 * Three possible outcomes of a validation check.
 */
package app.validation

enum class MatchStatus {
    CORRECT,

    NO_MATCH,

    NOT_EQUAL
}
