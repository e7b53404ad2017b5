/*
 * Each page pairs a screen_view name with an event parameter name; NONE leaves both empty.
 */
package consent.model

enum class ConsentPage(
    val pageLoggingName: String,
    val eventParamLoggingName: String
) {
    LANDING("CMP_Landing", "landing"),
    CATEGORIES("CMP_Categories", "categories"),
    DETAILS("CMP_Details", "details"),
    NONE("", "")
}
