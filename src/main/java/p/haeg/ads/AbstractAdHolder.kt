package p.haeg.ads

import android.app.Activity
import android.view.ViewGroup
import java.lang.ref.WeakReference

/**
 * Abstract class holding a weak reference to an ad view and a pending display flag.
 *
 * Presented are functions related to:
 * - managing the reference to the ad view
 * - managing pending display state
 * - clearing resources
 * - related function overrides from [AdViewHolder]
 */

internal abstract class AbstractAdHolder : AdViewHolder {
    private var adViewRef: WeakReference<Any>? = null
    private var pendingDisplay = false

    override fun getAdDiagnostic(): AdInfo {
        return AdInfo.UNKNOWN
    }

    /**
     * Returns the ad view as a ViewGroup when it is one, otherwise null.
     */
    override fun getAdViewGroup(): ViewGroup? {
        // The referent is read twice; the safe cast keeps a view collected between reads from
        // throwing.
        return if (adViewRef?.get() is ViewGroup) adViewRef?.get() as? ViewGroup else null
    }

    // marks the display as pending so it is repeated once an activity is set
    override fun pendingDisplay() {
        // Binds with whatever activity is held now; the flag stays set so setActivity repeats this
        // call.
        bindToActivity(activityRef)
        pendingDisplay = true
    }
    fun getActivity(): Activity? {
        return activityRef?.get()
    }
    fun getAdViewRef(): WeakReference<Any>? {
        return adViewRef
    }
    open fun getAdView(): Any? {
        return adViewRef?.get()
    }
    fun setAdViewRef(adView: WeakReference<Any>?) {
        this.adViewRef = adView
    }

    private var activityRef: WeakReference<Activity>? = null

    /**
     * The hierarchy listener is removed before the reference is cleared, since afterwards the view
     * can no longer be reached.
     */
    override fun clear() {
        adViewRef?.let {
            if (it.get() is ViewGroup)
                (it.get() as ViewGroup).setOnHierarchyChangeListener(null)
            it.clear()
        }
        activityRef?.clear()
        activityRef = null
        // Resetting the flag stops a later setActivity from replaying a display for cleared state.
        pendingDisplay = false
    }

    override fun setActivity(activity: Activity?) {
        // A null activity keeps the previous reference and leaves any pending display waiting.
        if (activity != null) {
            activityRef = WeakReference(activity)
            if (pendingDisplay) {
                // The pending flag is never reset here, so every later non-null activity replays
                // the display.
                pendingDisplay()
            }
        }
    }
}
