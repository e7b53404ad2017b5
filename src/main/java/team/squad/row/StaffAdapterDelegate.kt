/*
 * Renders staff entries in a delegated list. The delegate claims positions whose item is a
 * StaffRow and creates a StaffViewHolder from the staff card layout. On bind, the holder fills in
 * the initials, the name and a circle-cropped photo loaded by Glide. It also keeps a PlayerContent
 * built from the row, and a tap on the card hands that object to the listener so the player opens.
 * A tap only acts on what the most recent bind stored, so binding must come before any click.
 */
package team.squad.row

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.datetime.AppUtils
import app.lineup.delegates.LineupsPlayerDelegate
import app.tooltip2.CircleCropTransformation
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import com.bumptech.glide.Glide
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.domain.capabilities.football.staff.StaffContent.StaffPosition
import com.evtedor.livescores.presentation.ui.football.team.squad.row.StaffRow
import perform.goal.android.ui.main.GoalTextView
import team.squad.PlayerClickListener
import team.squad.SquadFragment

class StaffAdapterDelegate(var listener: PlayerClickListener?) : AdapterDelegate<Any>() {

    override fun isForViewType(items: Any, position: Int): Boolean {
        // The adapter passes its whole item list typed as Any. The cast assumes it is a List and
        // that position is inside it.
        val displayables = items as List<*>
        return displayables[position] is StaffRow
    }

    override fun bindViewHolder(items: Any, position: Int, holder: BindableViewHolder<*>) {
        val displayables = items as List<*>
        // The cast relies on createViewHolder being the only source of holders for the rows this
        // delegate claims.
        val staffViewHolder = holder as StaffViewHolder
        staffViewHolder.bind(displayables[position] as StaffRow)
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<StaffRow> {
        return StaffViewHolder(parent)
    }

    inner class StaffViewHolder(viewGroup: ViewGroup) : BindableViewHolder<StaffRow>(viewGroup, R.layout.cardview_squad_staff), View.OnClickListener {
        private var staffImage: ImageView
        private var initialView: GoalTextView
        private var nameView: GoalTextView

        /**
         * Null unless a row with a non-zero id and a non-empty name is bound, so clicks on other
         * rows do nothing.
         */
        private var player: PlayerContent? = null

        init {
            staffImage = itemView.findViewById(R.id.squad_staff_image)
            initialView = itemView.findViewById(R.id.squad_staff_initial)
            nameView = itemView.findViewById(R.id.squad_staff_name)
            itemView.setOnClickListener(this)
        }

        override fun bind(item: StaffRow) {
            // A row with id 0 or an empty name clears the previous binding's views and player,
            // because holders are recycled.
            if (item.id != 0 && !item.name.isEmpty()) {
                var position: StaffPosition = StaffPosition.UNDEFINED;
                initialView.text = LineupsPlayerDelegate.initials(item.name)
                nameView.text = item.name
                // The photo URL is built from the numeric id. The no_player drawable shows when
                // the load fails (error) or when the loaded value is null (fallback).
                Glide.with(context).load(AppUtils.soccerPlayerImageUrl(item.id.toString(), context)).error(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.no_player)).fallback(ContextCompat.getDrawable(context, com.nornera.dependency.ads.R.drawable.no_player)).transform(CircleCropTransformation()).into(staffImage)
                // The id becomes a string next to the uuid and name. This object is what onClick
                // later forwards.
                player = PlayerContent(item.id.toString(), item.uuid, item.name)
            } else {
                initialView.text = ""
                nameView.text = ""
                // Clearing cancels any pending load, so a recycled holder does not keep showing
                // the previous staff member's photo.
                Glide.with(context).clear(staffImage)
                player = null
            }
        }

        override fun onClick(v: View) {
            // Both a listener and a bound player are required, so taps on cleared rows are
            // ignored.
            if (listener != null && player != null) (listener as SquadFragment).openPlayer(player!!)
        }
    }
}
