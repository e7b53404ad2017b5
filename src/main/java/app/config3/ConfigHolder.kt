package app.config3

import com.evtedor.livescores.domain.capabilities.config.Config

/**
 * Holds the current Config; null means none has been set or it was cleared.
 */
interface ConfigHolder {

    fun getConfig(): Config?
    fun setConfig(config: Config?)
}
