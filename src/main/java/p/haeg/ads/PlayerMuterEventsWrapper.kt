/*
 * Hooks a video player for an ad and, once the player starts unmuted, sends an AdReportRequest
 * carrying the ad's request params. Params arrive through onParamsReady into paramsFlow, and
 * player info arrives through the hook's listener into playerInfoFlow. A combine of the two flows
 * sends the report. getPlayerMuter gates use on an enabled SDK and a present hook, reload
 * registers the two event handlers, and release stops the collection and releases the hook.
 */
package p.haeg.ads

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.combine

class PlayerMuterEventsWrapper(
    private val coroutineScope: CoroutineScope,
    private val eventBus: EventBus2,
    private val playerInfoSource: VideoPlayerHook?,
) : AdCollectionProvider, Releasable {
    private var collectJob: Job? = null
    private val events: MutableList<EventData<*>> = mutableListOf()


    private val paramsFlow = MutableStateFlow<AdRequestData?>(null)
    private val playerInfoFlow = MutableStateFlow<PlayerInfo?>(null)

    override
    fun getAdEntries(): List<EventData<*>> = events

    private fun collectDataFromFlows() {
        // Reports once both the ad params and the unmuted player info are known
        collectJob = paramsFlow
            .combine(playerInfoFlow) { params, playerMute ->
                if (params == null || playerMute == null) {
                    // Each update to either flow reruns this block; it does nothing until both
                    // flows hold values.
                    return@combine null
                }

                val videoUrl = playerMute.videoUrl
                if (videoUrl != null && videoUrl.isNotFileUrl()) {
                    params.setVideoUrl(videoUrl)
                }
                withContext(Dispatchers.IO) {
                    RequestUtils.request(AdReportRequest(params))
                    // Runs after the request returns and cancels this block's coroutine scope.
                    cancel()
                }
                return@combine playerMute
            }.launchIn(coroutineScope)
    }

    fun getPlayerMuter(): Releasable? {
        if (AdSdkManager.instance.isSdkDisabled())
            return null

        return playerInfoSource?.let {
            return@let this
        }
    }

    fun getEventBus() = eventBus

    override
    fun reload() {
        // Appends, so each extra reload call registers the handlers again.
        events.add(
            EventData(AdEvent2.ON_AD_PLAYER_DATA_READY, ::onPlayerDataReady)
        )
        events.add(
            EventData(AdEvent2.ON_PARAMS_READY, ::onParamsReady)
        )
    }

    fun onPlayerDataReady(ad: Any?) {
        playerInfoSource?.attachView(ad, object : PlayerInfoListener {
            override fun onPlayerInfo(info: PlayerInfo) {
                // Posted for every player info, muted or not, as the event that AbNormalAdFlow
                // maps to setPlayerDuration.
                eventBus.post(AdEvent2.ON_PLAYER_DURATION_READY, info.duration)
                if (info.initialPlaybackState == MuteState.UnMuted) {
                    // Collection starts before the value is set so the combine sees this info; each
                    // unmuted callback starts another collection and replaces collectJob.
                    collectDataFromFlows()
                    playerInfoFlow.value = info
                }
            }
        })
    }

    fun String.isNotFileUrl(): Boolean {
        val scheme = Uri.parse(this)?.scheme
        return scheme != null && scheme != "file"
    }

    fun onParamsReady(params: AdRequestData?) {
        paramsFlow.value = params
    }

    override
    fun release() {
        collectJob?.cancel()
        collectJob = null
        playerInfoSource?.release()
        events.clear()
    }
}
