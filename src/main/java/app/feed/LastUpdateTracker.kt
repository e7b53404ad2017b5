/*
 * Holds the last feed update time, in time-provider millis, and a refreshing flag.
 */
package app.feed

import app.time.TimeProvider

class LastUpdateTracker(val currentTimeProvider: TimeProvider) {
    var lastUpdateTime: Long = 0
    var isRefreshing = false
}
