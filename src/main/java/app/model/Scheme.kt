package app.model

/**
 * Model class for [Scheme] provider.
 */
data class Scheme(val url: String)
