/*
 * Decides whether to show a rating prompt from the launch count, a stored lock time and the last
 * rated version, and saves those two values through dataStorage. Each step hands a message lambda
 * to debugLogger.requestAd.
 */
package app.feed.rating

import app.launch.LaunchInfo
import app.preferences.PreferenceStore
import app.logging.PageAdListener
import app.session.AppSession
import app.time.TimeProvider
import java.util.concurrent.TimeUnit

internal class RatingPromptManager constructor(
    private val dataStorage: PreferenceStore,
    private val launchInfoRepository: LaunchInfo,
    private val timeProvider: TimeProvider,
    private val applicationManager: AppSession,
    private val debugLogger: PageAdListener
) : PromptActions, RatingEligibility {
    private val LAST_RATED_VERSION = "last_rated_version_code"
    private val LOCK_SEVEN_DAYS = "lock_seven_days"

    /**
     * Returns true only after at least 7 launches, when the lock is missing or not later than the
     * last launch time, and the stored version is missing or differs from appName.
     */
    override fun isEligibleForPrompt(): Boolean {
        val launchCount = launchInfoRepository.getLaunchCount()

        debugLogger.requestAd("RatingPrompt", LaunchCountMessage(launchCount))

        if (launchCount >= 7) {
            var lockedUntil = dataStorage.getLong(LOCK_SEVEN_DAYS)
            val currentLaunch = launchInfoRepository.getLastLaunchTime()
            if (lockedUntil != null) {
                debugLogger.requestAd("RatingPrompt", PromptLockedMessage(lockedUntil, currentLaunch))
            }
            // A missing lock counts as 0, so it never blocks; a lock of 1,000 with last launch 999
            // returns false.
            if ((lockedUntil ?: 0L) <= currentLaunch) {
                val version = dataStorage.getString(LAST_RATED_VERSION)
                var showPrompt = false
                if (version != null) {
                    val str = this.applicationManager.appName
                    debugLogger.requestAd("RatingPrompt", VersionRatedMessage(version, str))
                    if (version != str) {
                        showPrompt = true
                    }
                } else {
                    debugLogger.requestAd("RatingPrompt", NotRatedMessage)
                    showPrompt = true
                }
                if (showPrompt) {
                    return true
                }
            }
        }
        return false
    }

    override fun saveRatedVersion() {
        dataStorage.putAll(
            stringPreferences = mapOf(Pair(LAST_RATED_VERSION, this.applicationManager.appName))
        )
    }

    /**
     * The lock ends 7 days (604,800,000 ms) after now and is later compared against the last
     * launch time.
     */
    override fun lockPrompt() {
        dataStorage.putAll(
            longPreferences = mapOf(Pair(LOCK_SEVEN_DAYS, timeProvider.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)))
        )
    }
}
