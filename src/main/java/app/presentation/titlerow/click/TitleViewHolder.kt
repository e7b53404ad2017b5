/*
 * View holder for a card title row. It binds the row's title and subtitle string resources and
 * switches between a flat style and a carded style. Title text passes through the text formatter
 * before it is shown. The click listener created in init receives this holder, whose currentRow
 * holds the last bound item.
 */
package app.presentation.titlerow.click

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.settings.di.TextFormatter
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.ItemClickListener
import com.nakko.android.voetbalzone.R
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

class TitleViewHolder(
    viewGroup: ViewGroup,
    private val textFormatter: TextFormatter,
    val listener: ItemClickListener?
) : BindableViewHolder<TitleRow>(viewGroup, R.layout.cardview_title) {

    private val titleLayout: View = itemView.findViewById(R.id.cardview_title_layout)
    private val titleView: TextView = itemView.findViewById(R.id.cardview_title)
    private val subtitleView: TextView = itemView.findViewById(R.id.cardview_subtitle)
    private val topDivider: View = itemView.findViewById(R.id.cardview_title_divider_top)
    private val bottomDivider: View = itemView.findViewById(R.id.cardview_title_divider_bottom)
    /**
     * Null until the first bind, then the most recently bound row.
     */
    var currentRow: TitleRow? = null

    init {
        itemView.setOnClickListener(TitleRowClickListener(this))
    }

    override fun bind(item: TitleRow) {
        currentRow = item
        // With titleRes 0 the title view is not set, so it keeps whatever text it already had.
        if (item.titleRes != 0) {
            titleView.text = textFormatter.format(context.getString(item.titleRes))
        }
        // Unlike the title, the subtitle is cleared when textRes is 0, so text from an earlier
        // bind does not stay on a reused holder.
        if (item.textRes != 0) {
            subtitleView.setText(item.textRes)
        } else {
            subtitleView.text = ""
        }
        // Flat style: surface background, no side margins and no dividers
        if (item.flat) {
            titleLayout.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.color_surface))
            titleView.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.color_surface))
            // The cast requires the item view's params to be RecyclerView.LayoutParams. Margins
            // are zeroed and the params are assigned back so the view lays out again with the
            // change.
            val layoutParams = titleLayout.layoutParams as RecyclerView.LayoutParams
            layoutParams.leftMargin = 0
            layoutParams.rightMargin = 0
            titleLayout.layoutParams = layoutParams
            bottomDivider.visibility = View.GONE
            topDivider.visibility = View.GONE
        } else {
            // Carded style shows only the bottom divider and uses the design background colour on
            // both the layout and the title.
            bottomDivider.visibility = View.VISIBLE
            topDivider.visibility = View.GONE
            titleLayout.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorBackground))
            titleView.setBackgroundColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorBackground))
        }
    }

}
