/*
 * Supplies a fixed log line saying no rated version is stored.
 */
package app.feed.rating

internal object NotRatedMessage : () -> String {

    override fun invoke(): String {
        return "User has not submitted rating before"
    }
}
