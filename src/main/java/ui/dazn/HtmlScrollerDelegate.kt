/*
 * Adapter delegate that shows DaznHtmlScrollerRow items as web content. Rather than using a
 * factory, it builds HtmlScrollerViewHolder directly and wires the holder's link callback to the
 * injected ScrollerClickListener. A link tapped inside the page therefore reaches onUrlClicked
 * instead of loading in place.
 */
package ui.dazn

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.dazn.DaznHtmlScrollerRow

class HtmlScrollerDelegate(private val scrollerClickListener: ScrollerClickListener) : AdapterDelegate<List<ViewMarker>>() {

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is DaznHtmlScrollerRow
    }

    override fun bindViewHolder(items: List<ViewMarker>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<ViewMarker>).bind(items[position])
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return HtmlScrollerViewHolder(parent,
            onUrlClick = {
                url -> scrollerClickListener.onUrlClicked(url)
            })

    }
}
