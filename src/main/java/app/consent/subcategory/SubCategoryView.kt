/*
 * Receives the sub-category list to display; entries may be null.
 */
package app.consent.subcategory

import app.consent.model.category.OneTrustCategoryDisplayableItem

interface SubCategoryView {
    
    fun showCategories(categories: List<OneTrustCategoryDisplayableItem?>)
}
