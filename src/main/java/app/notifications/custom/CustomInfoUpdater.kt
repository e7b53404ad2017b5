/*
 * Builds a new JSONObject on each refresh. Every attribute from the provider writes into it first.
 * Then it adds two fixed "1" flags, language, config-matched country, real country and advertising
 * ID, and hands the object to the settings handler.
 */
package app.notifications.custom

import app.ads.id.AdvertisingIdStore
import app.favourite.attributes.AttributeProvider
import app.favourite.attributes.CustomAttribute
import app.favourite.attributes.Refreshable
import app.favourite.attributes.SettingsHandler
import app.locale.LocaleProvider
import org.json.JSONObject

class CustomInfoUpdater(private val localeHelper: LocaleProvider,
                        private val notificationConfigProvider: AttributeProvider,
                        private val pushNotificationsManager: SettingsHandler<JSONObject>,
                        private val advertisingIdHelper: AdvertisingIdStore) : CustomAttribute(), Refreshable {

  /**
   * Empty, so using this updater as an attribute adds nothing to the object.
   */
  override fun apply(custom: JSONObject) {

  }

  override fun refresh() {
    val custom = JSONObject()
    // Provider attributes run before the fixed keys are put.
    notificationConfigProvider.getAttributes().forEach { it.apply(custom) }
    putValue(custom, "string_middleware", "1")
    putValue(custom, "string_feature_wsc", "1")
    putValue(custom, "string_language", localeHelper.getLanguage())
    putValue(custom, "string_country", localeHelper.getCountry2())
    putValue(custom, "string_real_country", localeHelper.getRealCountry())
    putValue(custom, "string_advertising_id", advertisingIdHelper.getId())
    pushNotificationsManager.apply(custom)
  }

}
