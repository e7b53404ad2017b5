package app.di.factory2

/**
 * The module of the analytics-side bindings (region checker, main screen intents, stat type
 * selector, tooltip container); its providers take it but read nothing from it.
 */
open class AnalyticsModule
