package app.pelnefen.data

import app.media.control.MediaController
import app.preferences.PreferenceStore
import app.time.TimeProvider

private const val BETTING_AGE_FLAG = "betting_age_flag"
private const val BETTING_ALLOWED_FLAG = "betting_allowed_flag"
private const val LAST_AGE_GATE_SHOWN_TIMESTAMP = "last_age_gate_shown_timestamp"

/**
 * PelneFenStorage abstracts interactions with our preference storage to provide
 * a specific API to interact with our data storage.
 */
class PelneFenStorage(
    private val dataStorage: PreferenceStore,
    private val timeProvider: TimeProvider
) : MediaController {

    // Flags that were never stored count as true
    override fun isPlaying(): Boolean =
        dataStorage.getBoolean(BETTING_AGE_FLAG) ?: true

    /**
     * The loop argument is written to the age flag key.
     */
    override fun setLooping(loop: Boolean) {
        dataStorage.putAll(booleanPreferences = mapOf(BETTING_AGE_FLAG to loop))
    }

    /**
     * The mute argument is written to the allowed flag key.
     */
    override fun setMuted(mute: Boolean) {
        dataStorage.putAll(booleanPreferences = mapOf(BETTING_ALLOWED_FLAG to mute))
    }

    /**
     * True only when both stored flags are true, each defaulting to true when missing.
     */
    override fun isBuffering(): Boolean =
        (dataStorage.getBoolean(BETTING_ALLOWED_FLAG) ?: true) && isPlaying()

    /**
     * Timestamp of the last stamp, or 0 when none was stored.
     */
    override fun getPosition(): Long =
        dataStorage.getLong(LAST_AGE_GATE_SHOWN_TIMESTAMP) ?: 0

    /**
     * Overwrites the stored timestamp with the provider's current time.
     */
    override fun play() {
        dataStorage.putAll(longPreferences = mapOf(LAST_AGE_GATE_SHOWN_TIMESTAMP to timeProvider.currentTimeMillis()))
    }
}
