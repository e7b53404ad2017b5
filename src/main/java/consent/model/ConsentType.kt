/*
 * Kinds of consent flow; ConsentAnalytics logs them through lowerCaseName, and NONE is the
 * default.
 */
package consent.model

enum class ConsentType {
    NONE, FIRST, UPDATE, FORCED_UPDATE
}
