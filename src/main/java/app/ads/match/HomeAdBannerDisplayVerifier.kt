/*
 * Allows the home banner only when an ad network resolves for the configured home banner unit and
 * the shared placement check permits the HOME placement.
 */
package app.ads.match

import app.ads.AdNetworkResolver
import app.ads.placement.BannerDisplayVerifier
import app.ads.placement2.AdPlacement
import app.ads.placement2.AdUnit
import app.config3.ConfigHolder
import app.core.di.content.match.config.page.PageType
import app.datetime.AdServerType
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent

class HomeAdBannerDisplayVerifier(
    private val configHelper: ConfigHolder,
    private val adsNetworkProvider: AdNetworkResolver,
    private val adBannerDisplayVerifier: BannerDisplayVerifier)
    : AdBannerDisplayVerifier {
    override fun canShowBanner(matchContent: MatchContent, screen: PageType): Boolean {
        val bannerId = AdUnit(configHelper.config.DfpHomeBannerUnitId)
        val adServerType = adsNetworkProvider.resolveNetwork(bannerId)
        // The && short-circuits, so canDisplay(HOME) is not called when the network resolves to
        // NONE; the match and screen arguments play no part in the result.
        return adServerType != AdServerType.NONE && adBannerDisplayVerifier.canDisplay(AdPlacement.HOME)
    }
}
