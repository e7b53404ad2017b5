/*
 * Decides each flag by splitting a comma-separated country list from the current config and
 * testing the user's real country against it, plus one extra condition per flag. Each getter reads
 * the config and the country afresh on every access, so config changes show up on the next read.
 */
package app.explore.detail.di

import app.config3.ConfigHolder
import app.datetime.InputUtils.isNotEmptyString
import app.datetime.AppUtils.splitToList
import app.di.component.AppSettings
import app.locale.LocaleProvider
import app.media.control.MediaController

class RegionCheckerImpl(
    private val appConfigProvider: AppSettings,
    private val localeHelper: LocaleProvider,
    private val configHelper: ConfigHolder,
    private val pelneFenStorage: MediaController
) : RegionChecker {

    override val isDaznCompatible: Boolean
        get() {
            val countries =
                splitToList(configHelper.config.DAZNCompatibleCountries, ",")

            val userCountry = localeHelper.getRealCountry()

            // Matching ignores case, and the result also needs isTabletLayout to be true.
            return countries.any { it.equals(userCountry, ignoreCase = true) } && appConfigProvider.isTabletLayout()
        }

    override val isVideoCompatible: Boolean
        get() {
            val countries =
                splitToList(configHelper.config.videoCompatibleCountries, ",")

            val userCountry = localeHelper.getRealCountry()

            // A non-empty country, a case-insensitive match and the area selector flag must all
            // hold.
            return isNotEmptyString(userCountry) && countries.any { it.equals(userCountry, ignoreCase = true) } && appConfigProvider.isAreaSelectorEnabled()
        }

    override val isBettingCompatible: Boolean
        get() {
            val countries =
                splitToList(configHelper.config.BettingCompatibleCountries, ",")

            // Lowercased because contains compares exactly, so only lowercase config entries can
            // match; an uppercase entry never does.
            val userCountry = localeHelper.getRealCountry().lowercase()

            // Both the country match and pelneFenStorage.isBuffering must be true.
            return countries.contains(userCountry) && pelneFenStorage.isBuffering()
        }
}
