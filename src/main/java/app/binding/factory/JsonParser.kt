package app.binding.factory

/**
 * Parses JSON into the given type, returning null when parsing fails.
 */
interface JsonParser {
    /**
     * Implementations return null instead of throwing on malformed input.
     */
    fun <T> parseJson(input: String, clazz: Class<T>): T?

}
