package app.model

/**
 * Model class for [DebugMode] provider.
 */
data class DebugMode(val enabled: Boolean)
