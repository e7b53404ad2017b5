/*
 * Supplies the settings list adapter with the row type for ProfileRow items: it claims those
 * positions, creates a holder from the settings_profile_button layout, and binds each row to it.
 * The holder keeps the last bound row type and styles the button only for the REGISTER type.
 */
package app.settings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.matchdetail.nav.ViewMarker
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.settings.settings.row.ProfileRow
import com.evtedor.livescores.presentation.ui.settings.settings.row.ProfileRow.ProfileRowType
import perform.goal.android.ui.main.GoalTextView

class ProfileRowDelegate : AdapterDelegate<List<ViewMarker>>() {
    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        // The cast widens the element type so the check below can test each row against
        // ProfileRow.
        val feedItems: List<Any?> = items as List<Any?>
        return feedItems[position] is ProfileRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        val feedItems: List<Any?> = items as List<Any?>
        // This cast assumes isForViewType already matched this position; any other row type here
        // throws ClassCastException.
        val item = feedItems[position] as ProfileRow

        (holder as ProfileRowDelegate.ProfileViewHolder).bind(item)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return ProfileRowDelegate.ProfileViewHolder(parent)
    }

    /**
     * Registers itself as the click listener of the whole row view once, at construction, rather
     * than on each bind.
     */
    class ProfileViewHolder(parent: ViewGroup) : BindableViewHolder<ProfileRow>(parent, R.layout.settings_profile_button), View.OnClickListener {

        var rowType: ProfileRowType? = null
        val nameView: GoalTextView

        init {
            this.nameView = itemView.findViewById(R.id.settings_profile_button_name)
            itemView.setOnClickListener(this)
        }

        override fun bind(profileRow: ProfileRow) {
            // Stored on every bind, so a recycled holder always carries the type of the row it
            // currently shows.
            rowType = profileRow.rowType

            // Only REGISTER rows set text and background; for other types both are left as the
            // layout or an earlier bind set them.
            if (profileRow.rowType == ProfileRowType.REGISTER) {
                nameView.text = context.getString(com.nornera.dependency.ads.R.string.register).uppercase(java.util.Locale.getDefault())
                nameView.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorRegistrationPrimary))
            }
        }

        override fun onClick(v: View) {
        }
    }
}
