/*
 * Contract for reporting a force update with its current and new version codes.
 */
package app.analytics.update

interface ForceUpdateLogger {
    fun trackForceUpdate(currentVersionCode: Int, newVersionCode: Int)
}
