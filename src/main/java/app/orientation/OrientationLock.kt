package app.orientation

/**
 * Two lock states: UNLOCKED_DEFAULT declared first, then PAUSED_LOCKED.
 */
enum class OrientationLock {UNLOCKED_DEFAULT, PAUSED_LOCKED}
