/*
 * Builds a log line with the stored lock time and the current launch time; a null lock prints as
 * "null".
 */
package app.feed.rating

internal class PromptLockedMessage constructor(private val lockedUntil: Long?, private val currentLaunch: Long) :
    () -> String {

    override fun invoke(): String {
        return "User closed prompt, so it has been locked until $lockedUntil, current launch is $currentLaunch"
    }
}
