package app.config

import app.ads2.ConsentStatusProvider
import app.datetime.Country

/**
 * Exposes the given [Country] as consent info.
 */
class CountryConsentStatusProvider(private val delegate: Country?) : ConsentStatusProvider {

    /**
     * Consent counts as given when consent info is available.
     */
    override fun isConsentGiven() = getConsentInfo() != null

    /**
     * Returns the wrapped value unchanged. A null delegate means there is no consent info, so
     * consent also counts as not given.
     */
    override fun getConsentInfo(): Country? = delegate
}
