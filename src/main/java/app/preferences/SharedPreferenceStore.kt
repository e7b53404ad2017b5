/*
 * Backs PreferenceStore with Android SharedPreferences: getters route through getIfPresent so
 * missing or wrongly typed values come back null, and writes go through apply, updating memory at
 * once and disk in the background.
 */
package app.preferences

import android.content.SharedPreferences

class SharedPreferenceStore(private val sharedPreferences: SharedPreferences) : PreferenceStore {

    override fun getBoolean(key: String): Boolean? =
        getIfPresent(key) { sharedPreferences.getBoolean(key, false) }

    override fun getLong(key: String): Long? =
        getIfPresent(key) { sharedPreferences.getLong(key, -1) }

    override fun getInt(key: String): Int? =
        getIfPresent(key) { sharedPreferences.getInt(key, -1) }

    override fun getString(key: String): String? =
        getIfPresent(key) { sharedPreferences.getString(key, "") }

    override fun putAll(
        booleanPreferences: Map<String, Boolean>?,
        stringPreferences: Map<String, String>?,
        intPreferences: Map<String, Int>?,
        longPreferences: Map<String, Long>?,
        stringSetPreferences: Map<String, Set<String>>?
    ) {
        // One editor gathers every map, so all entries land in a single apply; a key found in two
        // maps keeps the later map's value.
        val editor = sharedPreferences.edit()
        booleanPreferences?.forEach {
            editor.putBoolean(it.key, it.value)
        }
        stringPreferences?.forEach {
            editor.putString(it.key, it.value)
        }
        intPreferences?.forEach {
            editor.putInt(it.key, it.value)
        }
        longPreferences?.forEach {
            editor.putLong(it.key, it.value)
        }
        stringSetPreferences?.forEach {
            editor.putStringSet(it.key, it.value)
        }

        editor.apply()
    }

    override fun remove(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * Checking contains first keeps defaults such as false or -1 from passing as stored values; a
     * ClassCastException, as when getInt meets a stored string, becomes null.
     */
    private fun <T> getIfPresent(key: String, read: () -> T): T? =
        if (!sharedPreferences.contains(key)) {
            null
        } else try {
            read()
        } catch (e: ClassCastException) {
            null
        }
}
