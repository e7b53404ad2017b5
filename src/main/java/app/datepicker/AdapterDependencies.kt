/*
 * Keeps the collaborators shared by home list adapters and builds a fresh ConsentListAdapter from
 * them, plus the caller's host callbacks, on every getAdapter call.
 */
package app.datepicker

import ads.mpu.adapter.AdsMpuDelegate
import app.items.ItemListCache
import ui.overlay.TooltipVisibilityController
import ui.rating.RatingDelegate

/**
 * Each adapter built here receives these same instances, not copies.
 */
class AdapterDependencies(
    val popupManager: TooltipVisibilityController,
    val mpuDelegateAdapter: AdsMpuDelegate,
    val ratingDelegateAdapter: RatingDelegate,
    val matchListAdapters: Set<ItemListCache>
) {
    /**
     * The home list adapter for the given host.
     */
    fun getAdapter(listener: ContentHostCallbacks): ConsentListAdapter =
        ConsentListAdapter(listener, popupManager, mpuDelegateAdapter, ratingDelegateAdapter, matchListAdapters)
}
