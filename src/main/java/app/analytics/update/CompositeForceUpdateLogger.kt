/*
 * Forwards each force-update event to every ForceUpdateLogger in the set, in iteration order.
 */
package app.analytics.update

class CompositeForceUpdateLogger(private val loggers: Set<ForceUpdateLogger>) : ForceUpdateLogger {

    override fun trackForceUpdate(currentVersionCode: Int, newVersionCode: Int) {
        loggers.forEach { it.trackForceUpdate(currentVersionCode, newVersionCode) }
    }
}
