package app.di.factory2

/**
 * The module of the push notification bindings (favourite keys, custom attributes); the providers
 * take it but read nothing from it.
 */
open class ListenerModule
