package app.content.config

/**
 * The module of the config binding that NullProvider answers with no instance.
 */
open class ConfigModule
