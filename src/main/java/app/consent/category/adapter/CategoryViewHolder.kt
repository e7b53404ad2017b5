/*
 * Binds one top-level consent category row: title and description text, an opt-in switch shown
 * only when the model allows it, and an arrow that appears only for categories that have sub
 * categories. Switch toggles go back through onConsentChanged with the row's model, while arrow
 * and description taps get listeners built from this holder and the model.
 */
package app.consent.category.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.consent.model.category.OneTrustCategoryDisplayableItem
import app.ui.adapter.BindableViewHolder
import app.ui.extensions.setCheckedWithListener
import com.beltera.consent.presentation.common.model.CategoryIdentifier
import com.nakko.android.voetbalzone.R

/**
 * The view holder for a top level category
 */
class CategoryViewHolder(
    parent: ViewGroup,
    private val onConsentChanged: (OneTrustCategoryDisplayableItem, Boolean) -> Unit,
    @JvmField val onCategoryClicked: (CategoryIdentifier) -> Unit
) : BindableViewHolder<OneTrustCategoryDisplayableItem>(parent, R.layout.view_holder_one_trust_category) {

    private val titleView: TextView = itemView.findViewById(R.id.category_title)
    private val descriptionView: TextView = itemView.findViewById(R.id.category_description)
    private val optInSwitch: SwitchCompat = itemView.findViewById(R.id.category_opt_in_switch)
    private val arrowView: TextView = itemView.findViewById(R.id.category_description_arrow)

    @Suppress("MaxLineLength")
    override fun bind(model: OneTrustCategoryDisplayableItem) {
        titleView.text = model.name
        descriptionView.text = model.description

        if (model.shouldSwitchBeShown) {
            optInSwitch.visibility = View.VISIBLE
            // The lambda captures the model bound at this moment, so a toggle reports the category
            // this row is currently showing.
            optInSwitch.setCheckedWithListener(model.isConsentGiven) { isOpted -> onConsentChanged(model, isOpted) }
        } else {
            optInSwitch.visibility = View.GONE
        }

        if (model.subCategories.isNotEmpty()) {
            arrowView.visibility = View.VISIBLE
            arrowView.setOnClickListener(ItemClickListener(this, model))
            descriptionView.setOnClickListener(ItemTapListener(this, model))
        } else {
            arrowView.visibility = View.GONE
            // Cleared because holders are reused; without it a recycled row with no sub categories
            // would keep the tap listener of the category it showed before.
            descriptionView.setOnClickListener(null)
        }
    }
}
