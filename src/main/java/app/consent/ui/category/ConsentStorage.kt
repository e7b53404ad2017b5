/*
 * Groups a consent data source with a OneTrust category converter as public JVM fields.
 */
package app.consent.ui.category

import app.consent.data.ConsentDataSource
import app.consent.model.category.OneTrustCategoryConverter

class ConsentStorage constructor(
        @JvmField val consentDataRepository: ConsentDataSource,
        @JvmField val converter: OneTrustCategoryConverter)
