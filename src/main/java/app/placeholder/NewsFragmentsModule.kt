package app.placeholder

/**
 * The module of the news tabs binding; NewsFragmentFactory takes it but reads nothing from it.
 */
open class NewsFragmentsModule
