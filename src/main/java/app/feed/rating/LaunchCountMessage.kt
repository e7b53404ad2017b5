/*
 * Builds a log line with the launch count, only when invoked.
 */
package app.feed.rating

internal class LaunchCountMessage constructor(private val launchCount: Int) : () -> String {

    override fun invoke() = "Application has been launched $launchCount on this version"
}
