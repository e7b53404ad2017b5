package app.consent.subcategory

import com.beltera.consent.presentation.common.model.OneTrustCategoryDisplayableItem

interface SubCategoryView {
    
    /**
     * Elements may be null; the list is passed to the adapter unchanged.
     */
    fun showCategories(categories: List<OneTrustCategoryDisplayableItem?>)
}
