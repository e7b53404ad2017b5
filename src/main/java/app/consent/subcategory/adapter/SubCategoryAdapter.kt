package app.consent.subcategory.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.beltera.consent.presentation.common.model.OneTrustCategoryDisplayableItem
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema
import com.beltera.consent.purpose.model.PurposeType

class SubCategoryAdapter(
        private val onPurposeChanged: (type: PurposeType, category: OneTrustCategoryDisplayableItem, isChecked: Boolean) -> Unit,
        private val switchTitleSchema: SubCategorySwitchTitleSchema) : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        // Only items with a non-empty parent id count as sub-categories here; items with an empty
        // parent id go to other delegates.
        return items[position] is OneTrustCategoryDisplayableItem && (items[position] as OneTrustCategoryDisplayableItem).parentIdentifier.id.isNotEmpty()
    }

    override fun onBindViewHolder(items: MutableList<Any>, position: Int, holder: BindableViewHolder<*>) {
        (holder as SubCategoryViewHolder).bind(items[position] as OneTrustCategoryDisplayableItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return SubCategoryViewHolder(parent, onPurposeChanged, switchTitleSchema)
    }
}
