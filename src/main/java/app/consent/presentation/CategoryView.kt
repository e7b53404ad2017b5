/*
 * Calls the presenter makes on the category screen: render items and texts, raise a category
 * dialog, report an error, or close the screen.
 */
package app.consent.presentation

import app.consent.category.state.CategoryScreenData
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.consent.model2.ConsentCategory

interface CategoryView {

    fun showCategories(oneTrustCategoryDisplayableItem: List<OneTrustCategoryDisplayableItem>)
    fun showDialog(dialogType: ConsentCategory)
    fun showErrorMessage()
    fun closeScreen()
    fun showCategoryScreenData(categoryScreenData: CategoryScreenData)
}
