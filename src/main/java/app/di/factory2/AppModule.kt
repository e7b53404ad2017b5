package app.di.factory2

/**
 * The module of the HTTP cache binding; CacheProvider takes it but reads nothing from it.
 */
open class AppModule
