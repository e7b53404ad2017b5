/*
 * Implementers get no arguments and return no values; each phase is a plain callback.
 */
package app.lifecycle

/**
 * Three-phase lifecycle: initialize, start, then dispose.
 */
interface LifecycleExtension {
    fun initialize()
    fun start()
    fun dispose()
}
