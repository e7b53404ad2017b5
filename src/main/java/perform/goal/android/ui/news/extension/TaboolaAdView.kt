/*
 * Vertical list of Taboola items built from styled attributes: a column count read at construction
 * picks a linear or grid layout manager and a matching spacing decoration for an embedded
 * RecyclerView. TaboolaAdapter creates one TaboolaItemView per holder and, on bind, attaches a
 * click listener for the item and starts a thumbnail load whose callbacks land back in that item
 * view, which shows the image on success and removes itself from layout on failure.
 */
package perform.goal.android.ui.news.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decoration.GridSpacingDecoration
import app.decoration.extension.TaboolaItemClickListener
import app.imageloading.ThumbnailTarget
import app.taboola.TaboolaItem
import com.nakko.android.voetbalzone.R
import perform.goal.android.ui.shared.loadable.GoalImageView
import app.core.ui.video.VideoAttrs

class TaboolaAdView(context: Context, attributeSet: AttributeSet) :
        LinearLayout(context, attributeSet) {

    private val recyclerView: RecyclerView

    private var columnCount: Int = 1

    private lateinit var adapter: TaboolaAdapter

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        inflate(context, R.layout.view_taboola_master, this)
        // Must follow inflate, since the list view comes from the inflated layout.
        recyclerView = findViewById(R.id.taboola_item_list)
        val attributes = context.theme.obtainStyledAttributes(attributeSet, VideoAttrs.taboolaAdView, 0, 0)
        // The finally block recycles the TypedArray even if reading fails; a missing attribute
        // leaves one column.
        try {
            columnCount = attributes.getInteger(0, 1)
        } finally {
            attributes.recycle()
        }

        adapter = TaboolaAdapter()

        // Disabling nested scrolling keeps the list from taking part in an enclosing scroll
        // container's scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // One column gives a vertical list; 3 gives a grid with three spans, and the same count is
        // passed to the spacing decoration.
        val layoutManager = if (columnCount == 1) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, columnCount)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(
                GridSpacingDecoration(context, com.nornera.dependency.ads.R.dimen.home_list_item_spacing, columnCount)
        )
    }

    class TaboolaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = mutableListOf<TaboolaItem>()

        override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
        ): RecyclerView.ViewHolder {
            return TaboolaViewHolder(TaboolaItemView(parent.context))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
        ) { //Called by Android.
            (holder as TaboolaViewHolder).view.run {
                val item = items[position]
                setOnClickListener(TaboolaItemClickListener(this, item))
                headlineView.text = null
                sourceView.text = null
                thumbnailView.loadImage(
                        uri = Uri.parse(null),
                        target = ThumbnailTarget(this)
                )
            }
        }

        class TaboolaViewHolder(val view: TaboolaItemView) :
                RecyclerView.ViewHolder(view)
    }

    class TaboolaItemView(context: Context) : LinearLayout(context), ThumbnailTarget.Callbacks {

        val thumbnailView: GoalImageView
        val headlineView: TextView
        val sourceView: TextView

        init {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = VERTICAL
            inflate(context, R.layout.view_taboola_item, this)
            thumbnailView = findViewById(R.id.taboola_item_image)
            headlineView = findViewById(R.id.taboola_item_headline)
            sourceView = findViewById(R.id.taboola_item_source)
        }

        override fun onLoaded(drawable: Drawable) {
            thumbnailView.setImageDrawable(drawable)
        }

        /**
         * GONE removes the whole item from layout, not just the thumbnail.
         */
        override fun onFailed(drawable: Drawable?) {
            visibility = View.GONE
        }
    }
}
