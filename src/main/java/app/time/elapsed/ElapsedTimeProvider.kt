/*
 * Contract for turning an epoch-millisecond timestamp into elapsed-time counts.
 */
package app.time.elapsed

interface ElapsedTimeProvider {
    fun elapsedSince(dateTime: Long): ElapsedTime
}
