package app.di.factory2

/**
 * The module of the default notification settings binding; its provider takes it but reads
 * nothing from it.
 */
open class NotificationConfigModule
