/*
 * Holds the category converter and a shared CategoryScreenData built entirely from defaults.
 */
package app.consent.category.state

import app.consent.model.category.OneTrustCategoryConverter

class CategoryScreenDataFactory(
    val converter: OneTrustCategoryConverter
) {

    companion object {
        val DEFAULT_DATA = CategoryScreenData()
    }

}
