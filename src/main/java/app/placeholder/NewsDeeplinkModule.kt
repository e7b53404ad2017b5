package app.placeholder

/**
 * The module of the news deep link binding; VbzNewsConfigFactory takes it but reads nothing from it.
 */
open class NewsDeeplinkModule
