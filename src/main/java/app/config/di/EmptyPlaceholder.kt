package app.config.di

import app.ads.interstitial2.InterstitialFlags
import app.config.model.AppConfig
import app.config.model.DefaultAppConfig

/**
 * Configuration module: picks the implementation in use among the contributed ones. A contributed
 * implementation (for example the remote configuration) wins over the built-in default; with
 * several, the first one counts.
 */
internal class EmptyPlaceholder {

    fun provideDefaultImplementation(defaultAppConfig: DefaultAppConfig, configs: Set<AppConfig>): AppConfig =
        configs.firstOrNull() ?: defaultAppConfig

    fun provideCustomImplementation(defaults: InterstitialFlags, flags: Set<InterstitialFlags>): InterstitialFlags =
        flags.firstOrNull() ?: defaults
}
