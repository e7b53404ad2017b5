/*
 * Hands out coroutine scopes backed by a SupervisorJob on Dispatchers.Default, so one failed child
 * does not cancel its siblings. Every create call builds a new independent scope, while
 * getDefaultScope returns one shared scope built on first use.
 */
package p.haeg.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

internal object CoroutineScopes {
    private val defaultScopeLazy: CoroutineScope by lazy { createDefaultIoScope() }

    internal fun createDefaultIoScope(): CoroutineScope {
        val job = SupervisorJob()
        return CoroutineScope(job + Dispatchers.Default + DataUtils.scope)
    }

    internal fun createAdNetworkScope(): CoroutineScope {
        return createDefaultIoScope()
    }

    internal fun createScope(): CoroutineScope {
        return createDefaultIoScope()
    }

    internal fun cancelScope(scope: CoroutineScope?) {
        scope?.cancel()
    }

    internal fun getDefaultScope(): CoroutineScope {
        return defaultScopeLazy

    }
}
