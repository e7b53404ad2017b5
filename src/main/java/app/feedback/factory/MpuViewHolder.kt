/*
 * Binds an MPU ad row to an ad view inside a container that may show a side shadow. Each bind
 * hands the row and the ad view to the shared ad-loading helper, together with a listener on the
 * placeholder image. The flag the helper returns is stored in adLoaded, so the next bind passes it
 * back in. Attach and clear callbacks go to the ad view, while detaching only sets the flag.
 */
package app.feedback.factory

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ads.AdsUtilsKt
import app.ads.view.HiddenAdListener
import app.ads.view.MpuBindAction
import app.ui.adapter.BaseViewHolder
import com.nornera.dependency.ads.R
import com.nornera.framework.ads.dfp.LivescoresAdView
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

class MpuViewHolder(parent: ViewGroup) : BaseViewHolder<AdsMpuRow>(parent, R.layout.ads_mpu) {

    private val adContainer: View = itemView.findViewById(R.id.dfp_ad_mpu_container)
    private val placeholderImage: ImageView = itemView.findViewById(R.id.dfp_ad_mpu_placeholder_image)
    private val adView: LivescoresAdView = itemView.findViewById(R.id.dfp_ad_mpu)

    /**
     * Carried across binds of this holder: replaced by the helper's return value on each bind and
     * forced to true in onDetach.
     */
    private var adLoaded: Boolean = false

    override fun bind(row: AdsMpuRow) {
        val bindAction = MpuBindAction(row, adView)
        val listener = HiddenAdListener(placeholderImage)
        adLoaded = AdsUtilsKt.loadAdIfNeeded(adView, listener, adLoaded, true, bindAction)
        // The else branch removes a shadow left by an earlier bind of this holder.
        if (row.visible) {
            adContainer.applyBackground(R.drawable.shadow_side)
        } else {
            adContainer.applyBackground(null)
        }
    }

    override fun onClear() {
        adView.onDetached()
    }

    override fun onAttach() {
        adView.onAttached()
    }

    override fun onDetach() {
        adLoaded = true
    }

    // Changing the background may reset the padding, so it is restored afterwards.
    private fun View.applyBackground(@DrawableRes drawableId: Int?) {
        val paddingBottom = paddingBottom
        val paddingStart = ViewCompat.getPaddingStart(this)
        val paddingEnd = ViewCompat.getPaddingEnd(this)
        val paddingTop = paddingTop
        if (drawableId == null) {
            setBackgroundResource(0)
        } else {
            background = ContextCompat.getDrawable(this@MpuViewHolder.context, drawableId)
        }
        ViewCompat.setPaddingRelative(this, paddingStart, paddingTop, paddingEnd, paddingBottom)
    }
}
