/*
 * Keeps the advertising id in SharedPreferences under one fixed key and reads it back as a
 * non-null string.
 */
package app.ads.id

import android.content.SharedPreferences

class SharedPrefsAdvertisingIdStore(
        private val sharedPreferences: SharedPreferences
) : AdvertisingIdStore {

    override fun saveId(advertisingId: String) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getId sees the new value.
        sharedPreferences.edit().putString(ANDROID_ADVERTISING_ID, advertisingId).apply()
    }

    /**
     * Yields an empty string when no id was saved, and also if getString returns null.
     */
    override fun getId(): String =

            sharedPreferences.getString(ANDROID_ADVERTISING_ID, "") ?: ""

    private companion object {

        const val ANDROID_ADVERTISING_ID = "ANDROID_ADVERTISING_ID"
    }
}
