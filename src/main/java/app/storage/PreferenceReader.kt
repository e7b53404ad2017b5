package app.storage

/**
 * Helper which allows type-safe reading of stored objects by key.
 */
interface PreferenceReader {
    /**
     * Returns the value for key typed as the given class, or null when it cannot be read.
     */
    fun <Type> read(key: String, type: Class<Type>): Type?
}
