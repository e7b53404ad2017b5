/*
 * Wraps a single ISO language code string in a data class.
 */
package app.consent.model

data class ConsentLanguage(
    val isoCode: String = "",
)
