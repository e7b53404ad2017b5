/*
 * Carries the inputs for one extraction run: the scope and dispatchers to use, the source object
 * held through a weak reference, an index, a loader, and a class name and a function name.
 */
package p.haeg.ads

import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class ExtractionParams(
    val coroutineScope: CoroutineScope,
    val extractorDispatcher: CoroutineDispatcher,
    val callbackDispatcher: CoroutineDispatcher,
    val reflectionId: ReflectionId,
    val from: WeakReference<Any>,
    val index: Int,
    val jsWrapperFlow: AdRequestLoader,
    val adNetworkClass: Class<*>,
    val functionName: String,
) {
    /**
     * This form takes a strong reference and wraps it weakly, and it runs both extraction and
     * callbacks on Dispatchers.Default.
     */
    constructor(
        coroutineScope: CoroutineScope,
        reflectionId: ReflectionId,
        from: Any,
        index: Int,
        jsWrapperFlow: AdRequestLoader,
        adNetworkClass: Class<*>,
        functionName: String,
    ) : this(
        coroutineScope = coroutineScope,
        extractorDispatcher = Dispatchers.Default,
        callbackDispatcher = Dispatchers.Default,
        reflectionId = reflectionId,
        from = WeakReference(from),
        index = index,
        jsWrapperFlow = jsWrapperFlow,
        adNetworkClass = adNetworkClass,
        functionName = functionName,
    )
}
