package app.clock

/**
 * Generates unique identifiers.
 */
interface UuidGenerator {
    /**
     * Gets a generated UUID string.
     */
    fun get(): String
}
