/*
 * Contract for the sub-category presenter: it loads the sub-categories of a category by id and
 * records a switch change for one sub-category and one legal basis.
 */
package app.consent.subcategory

import app.core.mvp.ScreenLifecycle
import app.core.mvp.ViewAttacher
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model2.LegalBasis as PurposeType

interface SubCategoryPresenter : ScreenLifecycle, ViewAttacher<SubCategoryView> {
    fun loadCategory(identifier: CategoryIdentifier)

    fun onConsentChanged(type: PurposeType, category: OneTrustCategoryDisplayableItem, isChecked: Boolean)
}
