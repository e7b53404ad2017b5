/*
 * A Request that yields the app's Config, adding no members of its own.
 */
package app.explore.repo

import com.evtedor.livescores.domain.capabilities.config.Config

interface ConfigSource : Request<Config>
