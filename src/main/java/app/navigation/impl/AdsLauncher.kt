package app.navigation.impl

/**
 * Starts an ad flow with no arguments.
 */
interface AdsLauncher {

    fun launch()

}
