/*
 * Builds the view holder that displays an AdsMpuRow inside the given parent.
 */
package ads.mpu.adapter

import android.view.ViewGroup
import app.ui.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

interface AdsMpuViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BaseViewHolder<AdsMpuRow>

}
