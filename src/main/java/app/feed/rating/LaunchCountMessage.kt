package app.feed.rating

/**
 * Lazy log message reporting how many launches have happened.
 */
internal class LaunchCountMessage constructor(private val launchCount: Int) : () -> Any? {

    override fun invoke() = "Application has been launched $launchCount on this version"
}
