/*
 * Mutes an ad's AudioTrack. When a non-null container is attached, a DynamicPoller repeatedly
 * searches it for an AudioTrack, and its callback sets any track it finds to zero volume. The
 * poller uses the config's initial delay, a timeout given in seconds and converted to
 * milliseconds, and a delay multiplier. It runs on the scope and dispatchers from playerParams,
 * and its handle is kept so release can cancel it.
 */
package p.haeg.ads

import android.media.AudioTrack
import java.util.concurrent.TimeUnit

class AudioTrackAdapter(private val playerParams: PlayerParams)
    : PlayerConfigHolder(playerParams), VideoPlayerHook {

    private var audioTrackTimer: DynamicPoller<*>? = null

    private fun isAudioTrackDisabled(): Boolean {
        // Polling is skipped when muting is off or audioTrackMD is negative, so an audioTrackMD of
        // -1 disables it even while muting is on.
        return !AdMuteHelper.shouldMuteAds() || config.audioTrackMD < 0
    }

    private fun startAudioTrackTimer(container: Any?) {
        if (isAudioTrackDisabled()) return

        // Both branches of prepareAudioTrack are empty, so this call has no effect for any ad
        // object type.
        prepareAudioTrack(container)

        // The new poller handle replaces any stored earlier, and release cancels only the one
        // stored here.
        audioTrackTimer = DynamicPoller.create(
            config = PollingConfig(
                initialDelay = config.audioTrackInitialDelay,
                timeOutMs = TimeUnit.SECONDS.toMillis(config.audioTrackTimeout),
                multiplier = config.audioTrackDelayMultiplayer,
                scope = playerParams.getCoroutineScope(),
                pollerDispatcher = playerParams.getPollerDispatcher(),
                callbackDispatcher = playerParams.getCallbackDispatcher(),
                pollerName = playerParams.getPollerName(),
                callbackName = playerParams.getPollerName(),
            ),
            findBlock = { findAudioTrack(container) },
            callback = {
                onAudioTrackReady(it)
                it?.let { track ->
                    try {
                        // The callback can receive null, so only a found track is muted; any
                        // Throwable from setVolume is logged and not rethrown.
                        track.setVolume(0f)
                    } catch (t: Throwable) {
                        Logger2.logException(t)
                    }
                }
            }
        )
    }

    override fun attachView(
        container: Any?,
        playerInfoListener: PlayerInfoListener
    ) {
        // A null container never starts polling, so release then has nothing to cancel.
        if (container != null) {
            startAudioTrackTimer(container)
        }
    }

    private fun prepareAudioTrack(container: Any?) {
        // No type-specific preparation is done yet.
        when (playerParams.getAdObjectType()) {
            AdObjectType.ADCOLONY_BANNER_WEBVIEW -> {
            }

            else -> {
            }
        }
    }

    private fun findAudioTrack(container: Any?): AudioTrack? {
        // For APPLOVIN_REWARDED_JSON_AUDIO_TRACK the search omits isDeepSearch and takes
        // ViewFinder2's default; every other type passes config.deepSearch.
        return if (playerParams.getAdObjectType() == AdObjectType.APPLOVIN_REWARDED_JSON_AUDIO_TRACK)
            ViewFinder2.findView(
                adObjectType = playerParams.getAdObjectType(),
                clazz = AudioTrack::class.java,
                container = container,
                mdValue = config.audioTrackMD
            )
        else
            ViewFinder2.findView(
                adObjectType = playerParams.getAdObjectType(),
                clazz = AudioTrack::class.java,
                container = container,
                mdValue = config.audioTrackMD,
                isDeepSearch = config.deepSearch
            )
    }

    override fun release() {
        // Clearing the handle after cancelling makes a second release a no-op.
        audioTrackTimer?.cancel()
        audioTrackTimer = null
    }

    /**
     * Runs in the poller callback before the track is muted; its body is empty.
     */
    fun <T> onAudioTrackReady(audioTrek: T) {
    }
}
