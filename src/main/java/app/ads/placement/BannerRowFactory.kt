/*
 * Contract for building banner ad rows, either from an ad type alone or from a placement with
 * context.
 */
package app.ads.placement

import app.ads.placement2.AdPlacement as AdType
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsBannerRow

interface BannerRowFactory {

    fun createBannerRow(adType: AdType): AdsBannerRow

    fun createPlacementBannerRow(placement: AdPlacement) : AdsBannerRow

}
