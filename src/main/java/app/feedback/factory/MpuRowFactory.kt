/*
 * Creates a new MpuViewHolder for each parent it is given, keeping no state between calls.
 */
package app.feedback.factory

import android.view.ViewGroup
import ads.mpu.adapter.AdsMpuViewHolderFactory
import app.ui.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

class MpuRowFactory : AdsMpuViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): BaseViewHolder<AdsMpuRow> = MpuViewHolder(parent)
}
