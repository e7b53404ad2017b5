/*
 * Subscribes to the player-data-ready and ad-blocked events and stores the latest value of each in
 * a StateFlow. It combines the two on the player scope, so blockFunction runs with the current
 * player data whenever the block reasons are non-empty. Events are registered in init before
 * collection starts. release() cancels the collection and unsubscribes the same listener list.
 */
package p.haeg.ads

import com.mibefen.sdk.engine.AdBlockReason
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class PlayerBlockerEventsCollector(
    private val eventBus: EventBus2,
    private val playerParams: PlayerParams,
    private val blockFunction: (playerData: Any?) -> Unit
) {

    private val listeners = mutableListOf<EventData<*>>()
    private var collectionJob: Job? = null

    private val playerDataFlow = MutableStateFlow<Any?>(null)
    private val blockedReasonsFlow = MutableStateFlow<Array<AdBlockReason>?>(null)

    init {
        registerEvents()
        initFlowCollector()
    }

    private fun initFlowCollector() {
        // Both flows start at null, so the first emission is skipped. After that, any change to
        // either flow re-runs the block, so new player data arriving after a block calls
        // blockFunction again.
        collectionJob = combine(playerDataFlow, blockedReasonsFlow) { playerData, blockReasons ->
            if (!blockReasons.isNullOrEmpty()) {
                blockFunction.invoke(playerData)
            }
            blockReasons
        }.launchIn(playerParams.scope)
    }

    fun release() {
        collectionJob?.cancel()
        collectionJob = null
        // Uses the exact list that was subscribed in registerEvents, which is why it is cleared
        // only afterwards.
        eventBus.unsubscribeAll(listeners)
        listeners.clear()
    }

    private fun registerEvents() {
        listeners.add(
            EventData(
                event = AdEvent2.ON_AD_PLAYER_DATA_READY
            ) { playerData ->
                onPlayerDataReady(playerData)
            }
        )

        listeners.add(
            EventData(
                event = AdEvent2.ON_AD_BLOCKED
            ) { blockReasons ->
                onAdBlocked(blockReasons as Array<AdBlockReason>?)
            }
        )

        eventBus.subscribeAll(listeners)
    }

    private fun onPlayerDataReady(playerData: Any?) {
        playerDataFlow.value = playerData
    }

    private fun onAdBlocked(blockReasons: Array<AdBlockReason>?) {
        blockedReasonsFlow.value = blockReasons
    }
}
