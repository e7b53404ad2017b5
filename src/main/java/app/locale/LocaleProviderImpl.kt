/*
 * Gives country and language codes in two ways. The "real" country comes from consent info when
 * consent is given, and otherwise from a value stored in SharedPreferences. Country and language
 * are matched against comma-separated lists in the config, with a config default as fallback.
 */
package app.locale

import android.content.SharedPreferences
import app.ads2.ConsentStatusProvider
import app.config3.ConfigHolder
import java.util.Locale

class LocaleProviderImpl(
  private val mPrefs: SharedPreferences,
  private val configHelper: ConfigHolder,
  private val forcedRealCountryProvider: ConsentStatusProvider
) : LocaleProvider {

  /**
   * With consent, this returns the consent country code, or "" if the info is null. Without
   * consent, it returns the stored Current_Location, or "" if none is stored.
   */
  override fun getRealCountry(): String {
    return if (forcedRealCountryProvider.isConsentGiven()) {
      forcedRealCountryProvider.getConsentInfo()?.countryCode ?: ""
    } else {
      mPrefs.getString("Current_Location", "") ?: ""
    }
  }

  override fun setCurrentLocation(location: String?) {
    // Stores only without consent and for a non-empty value, lowercased; apply() writes
    // asynchronously.
    if (!forcedRealCountryProvider.isConsentGiven() && !location.isNullOrEmpty()) {
      mPrefs.edit().putString("Current_Location", location.lowercase(Locale.getDefault())).apply()
    }
  }

  /**
   * Example: list "DE,AT" with device country "at" returns "at". Device "fr" returns
   * DefaultCountry, or "xx" if that is null or empty. The default is returned as configured, not
   * lowercased.
   */
  override fun getCountry2(): String {
    val compatibleCountries = configHelper.config.CompatibleCountries
    var defaultCountry = configHelper.config.DefaultCountry
    val country1 = Locale.getDefault().country.lowercase(Locale.getDefault())
    val strings = (compatibleCountries ?: "").lowercase(Locale.getDefault()).split(",")
    if (strings.isNotEmpty()) {
      if (!strings.contains(country1)) {
        if (defaultCountry == null || defaultCountry.isEmpty()) {
          defaultCountry = "xx"
        }
      }
      else {
        defaultCountry = country1
      }
    }
    else {
      defaultCountry = country1
    }
    return defaultCountry
  }

  /**
   * Same matching as getCountry2, applied to the device language, CompatibleLanguages and
   * DefaultLanguage.
   */
  override fun getLanguage(): String {
    val compatibleLanguages = configHelper.config.CompatibleLanguages
    var defaultLanguage = configHelper.config.DefaultLanguage
    val language1 = Locale.getDefault().language.lowercase(Locale.getDefault())
    val split = (compatibleLanguages ?: "").lowercase(Locale.getDefault()).split(",")

    if (split.isNotEmpty()) {
      if (!split.contains(language1)) {
        if (defaultLanguage == null || defaultLanguage.isEmpty()) {
          defaultLanguage = "xx"
        }
      }
      else {
        defaultLanguage = language1
      }
    }
    else {
      defaultLanguage = language1
    }
    return defaultLanguage
  }
}
