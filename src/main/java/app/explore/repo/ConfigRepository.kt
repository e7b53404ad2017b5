/*
 * A config source built from an API holder and the app session. It keeps only the session as a
 * field.
 */
package app.explore.repo

import app.data.mapper.ConfigApiHolder
import app.session.AppSession

class ConfigRepository(
    configFeed: ConfigApiHolder,
    applicationManager: AppSession
) : ConfigSource {
    private val applicationManager = applicationManager
}
