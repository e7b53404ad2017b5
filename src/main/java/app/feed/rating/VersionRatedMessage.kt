/*
 * Builds a log line comparing the stored rated version with the current appName; a null version
 * prints as "null".
 */
package app.feed.rating

internal class VersionRatedMessage constructor(private val previousVersion: String?, private val currentVersion: String) :
    () -> String {

    override fun invoke(): String {
        return "User has rated version $previousVersion, current version is $currentVersion"
    }
}
