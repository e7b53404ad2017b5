/*
 * Extends BindableViewHolder by requiring every subclass to implement clear, attach and detach
 * lifecycle hooks.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class BaseViewHolder<in ViewModel>(
    parent: ViewGroup,
    @LayoutRes layoutRes: Int
) : BindableViewHolder<ViewModel>(parent, layoutRes) {
    abstract fun onClear()
    abstract fun onAttach()
    abstract fun onDetach()
}
