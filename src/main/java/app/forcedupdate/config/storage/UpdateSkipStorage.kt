package app.forcedupdate.config.storage

/**
 * Remembers when the user last skipped an optional update.
 */
interface UpdateSkipStorage {

    /**
     * Records the current time as the skip time that getSkipTime returns.
     */
    fun saveSkipTime()

    /**
     * Milliseconds since the epoch of the last skip, or null if the user never skipped.
     */
    fun getSkipTime(): Long?
}
