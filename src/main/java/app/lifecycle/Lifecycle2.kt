package app.lifecycle

/**
 * Three-phase lifecycle: initialize, start, then dispose.
 */
interface Lifecycle2 {
    fun initialize()
    fun start()
    fun dispose()
}
