package app.datetime

/**
 * A country forced for consent and locale: its name (uuid) and its country code.
 */
data class Country(
    val uuid: String,
    val countryCode: String
)
