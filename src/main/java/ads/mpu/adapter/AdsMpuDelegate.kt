package ads.mpu.adapter

import android.view.ViewGroup
import app.ui.adapter.AdapterDelegate
import app.ui.adapter.BaseViewHolder
import app.ui.adapter.BindableViewHolder
import app.matchdetail.nav.ViewMarker
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

/**
 * Renders AdsMpuRow items and forwards holder lifecycle to BaseViewHolder callbacks when the
 * holder supports them.
 */
class AdsMpuDelegate(private val adsMpuViewHolderFactory: AdsMpuViewHolderFactory) : AdapterDelegate<List<ViewMarker>>() {

    /**
     * Per delegate instance, not per holder; the lists set it again when they come back, so the
     * first holder bound afterwards is detached once more.
     */
    var firstBindPending = true

    override fun isForViewType(items: List<ViewMarker>, position: Int): Boolean {
        return items[position] is AdsMpuRow
    }

    override fun createViewHolder(parent: ViewGroup): BindableViewHolder<*> {
        return adsMpuViewHolderFactory.createViewHolder(parent)
    }

    override fun bindViewHolder(
        items: List<ViewMarker>,
        position: Int,
        holder: BindableViewHolder<Any>,
    ) {
        // Only the first bound holder is detached, once
        if (holder is BaseViewHolder<*> && firstBindPending) {
            // Cleared before onDetach so the branch runs at most once even if onDetach binds
            // again.
            firstBindPending = false
            (holder as BaseViewHolder<*>).onDetach()
        }
        // Binding always happens, whether or not the detach branch ran.
        holder.bind(items[position])
    }

    /**
     * Holders that are not BaseViewHolder are ignored here and in onViewDetached.
     */
    override fun onViewAttached(holder: BindableViewHolder<*>) {
        if (holder is BaseViewHolder<*>) {
            val baseHolder = holder as BaseViewHolder<*>
            baseHolder.onAttach()
        }
    }

    /**
     * A null holder fails the type check, so nothing is called.
     */
    override fun onViewDetached(holder: BindableViewHolder<*>?) {
        if (holder is BaseViewHolder<*>) {
            val baseHolder = holder as BaseViewHolder<*>
            baseHolder.onClear()
        }
    }

}
