/*
 * Remembers which category's sub-categories are on screen and reloads them from
 * ConsentCategoryState after every change. loadCategory stores the id and fetches the list,
 * reporting an IllegalStateException to ErrorHandler when it is empty but still showing it.
 * onConsentChanged writes one switch value, then refetches with the stored id. Results reach the
 * view only while one is attached.
 */
package app.consent.subcategory

import app.consent.analytics.ConsentEventTracker
import app.consent.navigation.ConsentNavigator
import app.consent.ui.category.ConsentCategoryState
import app.setup.ErrorHandler
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model2.LegalBasis as PurposeType

class SubCategoryPresenterImpl(
        private val exceptionLogger: ErrorHandler,
        private val categoryPurposeManager: ConsentCategoryState,
        private val navigator: ConsentNavigator,
        private val analyticsLogger: ConsentEventTracker) : SubCategoryPresenter {

    private var view: SubCategoryView? = null
    /**
     * Replaced by loadCategory; onConsentChanged refetches with whatever id was stored last.
     */
    private var category: CategoryIdentifier = CategoryIdentifier("")

    override fun onStart() {
        analyticsLogger.logDetails(navigator.getStartingPoint())
    }

    override fun attachView(view: SubCategoryView) {
        this.view = view
    }

    override fun detachView() {
        this.view = null
    }

    override fun loadCategory(identifier: CategoryIdentifier) {
        category = identifier
        val categories = categoryPurposeManager.findSubCategories(identifier)
        // An empty result is only reported; the flow continues and the view is still given the
        // empty list.
        if (categories.isEmpty()) {
            val exception = IllegalStateException("OneTrust banner sub category for id ${identifier.id} is empty")
            exceptionLogger.onError(exception)
        }
        view?.showCategories(categories)
    }

    override fun onConsentChanged(type: PurposeType, category: OneTrustCategoryDisplayableItem, isChecked: Boolean) {
        categoryPurposeManager.updateCategory(type, category, isChecked)
        // Uses the stored screen id, not the changed item, so the whole list is reloaded with the
        // updated values.
        val categories = categoryPurposeManager.findSubCategories(this.category)
        view?.showCategories(categories)
    }
}
