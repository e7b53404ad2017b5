package app.time.elapsed

/**
 * Whole units elapsed between two instants, each counted on its own (90 minutes is 1 hour and
 * 90 minutes).
 */
data class ElapsedTime(val days: Int, val hours: Int, val minutes: Int, val weeks: Int, val years: Int)
