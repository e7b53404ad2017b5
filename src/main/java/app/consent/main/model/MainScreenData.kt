/*
 * Immutable texts for the landing screen; each default applies when a field is omitted at
 * construction.
 */
package app.consent.main.model

internal data class MainScreenData(
    val title: String = "We Care About Your Privacy",
    val description: String = "",
    val partnersTitle: String = "We and our partners process data to provide:",
    val partnersDescription: String = "",
    val moreInfo: String = "MORE OPTIONS",
    val acceptAll: String = "ACCEPT ALL"
)
