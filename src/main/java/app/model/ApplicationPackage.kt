package app.model

/**
 * Model class for [ApplicationPackage] provider.
 */
data class ApplicationPackage(val name: String)
