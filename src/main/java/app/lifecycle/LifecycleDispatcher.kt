/*
 * Fans initialize, start and dispose out to every extension in the set, in iteration order; an
 * exception stops the remaining calls.
 */
package app.lifecycle

class LifecycleDispatcher(val extensions: Set<LifecycleExtension>) : LifecycleGroup {

    inline fun forEach(fn: (LifecycleExtension) -> Unit) {
        extensions.forEach(fn)
    }

    override fun initialize() {
        forEach { it.initialize() }
    }

    override fun start() {
        forEach { it.start() }
    }

    override fun dispose() {
        forEach { it.dispose() }
    }
}
