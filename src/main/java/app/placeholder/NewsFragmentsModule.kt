package app.placeholder

/**
 * The module of the news tabs binding; TabFragmentsProvider_Factory takes it but reads nothing from it.
 */
open class NewsFragmentsModule
