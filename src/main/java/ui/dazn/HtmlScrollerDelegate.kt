package ui.dazn

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BindableViewHolder
import app.ui.adapter.Row
import com.evtedor.livescores.presentation.ui.shared.dazn.DaznHtmlScrollerRow

/**
 * Claims DaznHtmlScrollerRow rows and sends their link clicks to the given listener.
 */
class HtmlScrollerDelegate(private val scrollerClickListener: ScrollerClickListener) : AdapterDelegate<List<Row>>() {

    override fun isForViewType(items: List<Row>, position: Int): Boolean {
        return items[position] is DaznHtmlScrollerRow
    }

    override fun onBindViewHolder(items: List<Row>, position: Int, holder: BindableViewHolder<*>) {
        (holder as BindableViewHolder<Row>).bind(items[position])
    }

    /**
     * Each new holder gets its own WebView; all of them report to the same listener.
     */
    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return HtmlScrollerViewHolder(parent,
            onUrlClick = {
                url -> scrollerClickListener.onUrlClicked(url)
            })

    }
}
