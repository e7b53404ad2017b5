/*
 * Callback contract that receives FragmentDisplay data pushed from a view.
 */
package app.core.mvp

import ui.overlay.FragmentDisplay

interface ViewDataListener {
  fun onData(data: FragmentDisplay)
}
