package app.config3

import com.evtedor.livescores.domain.capabilities.config.Config

/**
 * Holds the current Config; before one is set it gives the empty configuration, never null.
 */
interface ConfigHolder {

    val config: Config
    fun setConfig(config: Config?)
}
