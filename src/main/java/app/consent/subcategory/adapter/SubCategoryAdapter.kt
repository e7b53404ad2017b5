/*
 * Adapter delegate that claims only OneTrustCategoryDisplayableItem entries with a non-empty
 * parentIdentifier id and renders them with SubCategoryViewHolder. Every holder it creates gets
 * the same switch callback and title schema.
 */
package app.consent.subcategory.adapter

import android.view.ViewGroup
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.consent.model.category.OneTrustCategoryDisplayableItem
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema
import app.consent.model2.LegalBasis as PurposeType

class SubCategoryAdapter(
        private val onPurposeChanged: (type: PurposeType, category: OneTrustCategoryDisplayableItem, isChecked: Boolean) -> Unit,
        private val switchTitleSchema: SubCategorySwitchTitleSchema) : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        // An item whose parentIdentifier id is empty is not claimed here, so another delegate has
        // to handle it.
        return items[position] is OneTrustCategoryDisplayableItem && (items[position] as OneTrustCategoryDisplayableItem).parentIdentifier.id.isNotEmpty()
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as SubCategoryViewHolder).bind(items[position] as OneTrustCategoryDisplayableItem)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return SubCategoryViewHolder(parent, onPurposeChanged, switchTitleSchema)
    }
}
