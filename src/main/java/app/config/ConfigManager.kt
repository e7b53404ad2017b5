package app.config

import android.app.Application
import android.content.SharedPreferences
import app.config3.ConfigHolder
import app.content.config.ForcedNullConfig
import app.di.component.ApplicationInitializer
import app.logging.PageAdListener
import app.storage.PreferenceReader
import app.storage.Serializer
import com.evtedor.livescores.domain.capabilities.config.Config

/**
 * Stores the application configuration in a SharedPreference and keeps the configuration in RAM.
 */
class ConfigManager(
    private val mPrefs: SharedPreferences,
    private val jsonWriter: Serializer,
    private val jsonReader: PreferenceReader,
    private val forcedNullConfig: ForcedNullConfig?,
    private val debugLogger: PageAdListener) : ConfigHolder, ApplicationInitializer {

    /**
     * Null until initialize or setConfig runs. getConfig then falls back to EMPTY_CONFIG, so
     * callers never receive null.
     */
    private var cachedConfig: Config? = null

    override val config: Config get() = cachedConfig ?: Config.EMPTY_CONFIG

    override fun setConfig(config: Config?) {
        // A null config is ignored. While a forced null config is present, nothing is cached or
        // persisted, so the stored value stays as it was.
        if (config != null && forcedNullConfig == null) {
            synchronized(this) {
                // keep the config in RAM and persist a json serialized version of it
                cachedConfig = config
                val configJson = jsonWriter.serialize(config)
                // apply() writes to disk asynchronously. The RAM copy is already updated, so
                // getConfig returns the new value at once.
                mPrefs.edit().putString(KEY, configJson).apply()
            }
        }
    }

    override fun initialize(application: Application) {
        // a forced null config skips the stored config
        val configString = if (forcedNullConfig != null) {
            debugLogger.loadAd("ConfigManager initialize forcedNullConfig", "ForcedNullConfig(json=null)")
            null
        } else {
             mPrefs.getString(KEY, null)
        }

        // Extract the config from the SharedPreferences and store it in RAM, if available.
        synchronized(this) {
            // A missing value, an empty string and a string the reader cannot map to a Config all
            // end up as EMPTY_CONFIG.
            cachedConfig = if (configString.isNullOrEmpty()) {
                // no previous config is setup
                Config.EMPTY_CONFIG
            } else {
                jsonReader.read(configString, Config::class.java) ?: Config.EMPTY_CONFIG
            }
        }
    }

    companion object {
        private const val KEY = "app_config"
    }
}
