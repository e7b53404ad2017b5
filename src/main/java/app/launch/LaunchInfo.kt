/*
 * Read-only view of launch statistics: how many launches there have been and when the last one
 * happened.
 */
package app.launch

interface LaunchInfo {
    fun getLaunchCount(): Int
    fun getLastLaunchTime(): Long
}
