/*
 * A shared instance built entirely from MainScreenData's defaults and used as fallbacks.
 */
package app.consent.main.model

internal object MainScreenDefaults {

    @JvmField
    val DEFAULT_DATA = MainScreenData()

}
