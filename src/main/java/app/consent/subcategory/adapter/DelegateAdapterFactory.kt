/*
 * Holds the ConsentDataSource the fragment reads switch titles from.
 */
package app.consent.subcategory.adapter

import app.consent.data.ConsentDataSource

class DelegateAdapterFactory(
        val consentDataRepository: ConsentDataSource
)
