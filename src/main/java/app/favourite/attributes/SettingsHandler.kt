/*
 * Contract for settings objects that are initialised, loaded, saved, applied and reset.
 */
package app.favourite.attributes

import android.content.Context

interface SettingsHandler<in SettingsType: Any> {
    fun init(context: Context)
    fun load(context: Context)
    fun save()

    fun apply(settings: SettingsType)
    fun reset()
}
