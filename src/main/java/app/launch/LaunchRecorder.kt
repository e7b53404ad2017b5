/*
 * A single write operation that logs one app launch, kept apart from reading the statistics.
 */
package app.launch

interface LaunchRecorder {
    fun recordLaunch()
}
