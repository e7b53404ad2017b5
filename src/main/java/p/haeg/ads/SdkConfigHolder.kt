/*
 * Holds the SDK's process-wide configuration stores and starts their setup. initialize loads the
 * cached SDK config on the service dispatcher, then synchronizes all three stores once that load
 * finishes.
 */
package p.haeg.ads

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

object SdkConfigHolder {
    val blockListConfigHolder = JsonConfigReader(BlockListConfig())
    val blockListConfig = blockListConfigHolder.baseJsonConfig as BlockListConfig

    val sdkConfigHolder = JsonConfigReader(SdkConfigStore())
    val sdkConfig = sdkConfigHolder.baseJsonConfig as SdkConfigStore

    val ahConfigStore = WrapperScriptLoader()


    fun initialize(
        serviceCoroutineDispatcher: CoroutineDispatcher,
        callbackCoroutineDispatcher: CoroutineDispatcher,
        ahCallback: ErrorClickListener
    ) {
        CoroutineScopes.getDefaultScope().launch(serviceCoroutineDispatcher) {
            sdkConfig.loadCachedData()
        }.invokeOnCompletion {
            ConfigSynchronizer.synchronizeConfig(
                serviceCoroutineDispatcher,
                callbackCoroutineDispatcher,
                ahCallback,
                blockListConfig,
                sdkConfig,
                ahConfigStore,
            )
        }

    }
}
