/*
 * Contract that supplies country and language codes and stores a current location.
 */
package app.locale

interface LocaleProvider {

  fun getRealCountry(): String
  fun setCurrentLocation(location: String?)
  fun getCountry2(): String
  fun getLanguage(): String

}
