/*
 * Supplies a Config on request, or null when none is available.
 */
package app.config3

import com.evtedor.livescores.domain.capabilities.config.Config

interface ConfigSource {
    fun getConfig() : Config?
}
