/*
 * Converts a value of any type into a String form.
 */
package app.storage

interface Serializer {
    fun <Type> serialize(value: Type): String
}
