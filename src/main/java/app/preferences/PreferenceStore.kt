/*
 * Abstracts typed key-value preferences: nullable getters per type, a batched putAll whose maps
 * all default to null, and single-key removal.
 */
package app.preferences

interface PreferenceStore {

    fun getBoolean(key: String): Boolean?

    fun getString(key: String): String?

    fun getInt(key: String): Int?

    fun getLong(key: String): Long?

    fun putAll(
        booleanPreferences: Map<String, Boolean>? = null,
        stringPreferences: Map<String, String>? = null,
        intPreferences: Map<String, Int>? = null,
        longPreferences: Map<String, Long>? = null,
        stringSetPreferences: Map<String, Set<String>>? = null
    )

    fun remove(key: String)
}
