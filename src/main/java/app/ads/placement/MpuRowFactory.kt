/*
 * Contract for building an MPU ad row for an ad type and a viewport flag.
 */
package app.ads.placement

import app.ads.placement2.AdPlacement as AdType
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow

interface MpuRowFactory {

    fun createMpuRow(adType: AdType, isInViewPort: Boolean): AdsMpuRow

}
