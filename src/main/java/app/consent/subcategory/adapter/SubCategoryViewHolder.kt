/*
 * Row for one sub-category, showing a name, a description and two switches, one for legitimate
 * interest and one for consent. The switch labels come from the schema once per holder in init,
 * while bind sets the texts and switch states for each item. Each switch reports its new state
 * through onPurposeChanged together with the matching LegalBasis value and the bound item.
 */
package app.consent.subcategory.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.adapter.BindableViewHolder
import app.ui.extensions.setCheckedWithListener
import app.consent.model.category.OneTrustCategoryDisplayableItem
import com.beltera.consent.presentation.subcategory.model.SubCategorySwitchTitleSchema
import app.consent.model2.LegalBasis as PurposeType
import com.nakko.android.voetbalzone.R

class SubCategoryViewHolder(
        parent: ViewGroup,
        private val onPurposeChanged: (type: PurposeType, category: OneTrustCategoryDisplayableItem, isChecked: Boolean) -> Unit,
        private val switchTitleSchema: SubCategorySwitchTitleSchema): BindableViewHolder<OneTrustCategoryDisplayableItem>(parent, R.layout.view_holder_one_trust_sub_category) {

    private val title: TextView = itemView.findViewById(R.id.sub_category_title)
    private val description: TextView = itemView.findViewById(R.id.sub_category_description)
    private val legitimateInterestSwitch: SwitchCompat = itemView.findViewById(R.id.sub_category_legitimate_interest_switch)
    private val consentSwitch: SwitchCompat = itemView.findViewById(R.id.sub_category_consent_switch)

    /**
     * The labels are the same for every row, so they are set once per holder and rebinding does
     * not touch them.
     */
    init {
        val legAccessibilityName = itemView.findViewById<TextView>(R.id.sub_category_legitimate_interest_title)
        legAccessibilityName.text = switchTitleSchema.legitimateInterestTitle
        val consentAccessibilityName = itemView.findViewById<TextView>(R.id.sub_category_consent_title)
        consentAccessibilityName.text = switchTitleSchema.consentTitle
    }

    override fun bind(item: OneTrustCategoryDisplayableItem) {
        title.text = item.name
        description.text = item.description

        // Each bind installs a new listener that captures the current item, so a recycled holder
        // reports changes for the item it was bound to most recently.
        legitimateInterestSwitch.setCheckedWithListener(item.isLegitimateInterestGiven) { isChecked ->
            onPurposeChanged(PurposeType.LEGIT_INTEREST, item, isChecked)
        }
        // Same pattern as above, but the change is tagged PurposeType.CONSENT instead of
        // LEGIT_INTEREST.
        consentSwitch.setCheckedWithListener(item.isConsentGiven) { isChecked ->
            onPurposeChanged(PurposeType.CONSENT, item, isChecked)
        }
    }
}
