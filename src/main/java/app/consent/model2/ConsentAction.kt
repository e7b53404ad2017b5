/*
 * Lists a user's possible answers to a consent dialog, each with a name for logging.
 */
package app.consent.model2

enum class ConsentAction(val loggingName: String) {
    ACCEPT("accept"),
    DECLINE("decline"),
    SEE_MORE("seeMore");
}
