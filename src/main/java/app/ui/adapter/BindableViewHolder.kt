/*
 * Base RecyclerView holder that inflates its own layout and binds a view model; being
 * contravariant, a holder for a supertype accepts subtypes.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Inflating with attachToRoot false applies the parent's layout params but leaves attaching to
 * RecyclerView.
 */
abstract class BindableViewHolder<in ViewModel>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
) {
    abstract fun bind(viewModel: ViewModel)

    val context: Context get() = itemView.context
}
