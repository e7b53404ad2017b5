/*
 * Adapter delegate that claims only top-level category rows in a mixed list, and creates and binds
 * a CategoryViewHolder for them.
 */
package app.consent.category.adapter

import android.view.ViewGroup
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.beltera.consent.presentation.common.model.CategoryIdentifier

class ConsentCategoryAdapter constructor(
    private val onConsentChanged: (OneTrustCategoryDisplayableItem, Boolean) -> Unit,
    private val onCategoryClicked: (CategoryIdentifier) -> Unit
) : AdapterDelegate<List<ViewMarker>>() {

    /**
     * A row is top level when it is a category item whose parent id is empty; other item types
     * fail the safe cast and give false, as does any category with a non-empty parent id.
     */
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        val categoryDisplayableItem = items[position] as? OneTrustCategoryDisplayableItem
        return categoryDisplayableItem?.parentIdentifier?.id?.isEmpty() ?: false
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as CategoryViewHolder).bind(items[position] as OneTrustCategoryDisplayableItem)
    }

    override fun createViewHolder(parent: ViewGroup) = CategoryViewHolder(parent, onConsentChanged, onCategoryClicked)
}
