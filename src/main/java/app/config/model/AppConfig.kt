/*
 * Declares every configuration value the app reads as a read-only property, so callers depend on
 * this interface rather than on where a value comes from. DefaultAppConfig answers each property
 * with a fixed empty value, while RemoteAppConfig looks almost every one up in a RemoteConfig
 * client by a string key on each access. The DI module returns the first contributed
 * implementation and falls back to DefaultAppConfig only when none is contributed, so adding a
 * property here means implementing it in both classes.
 */
package app.config.model

import com.evtedor.livescores.data.entities.football.betting.BettingPartners
import com.evtedor.livescores.data.entities.shared.CmpConfig
import com.evtedor.livescores.data.entities.shared.InterstitialCountryConfig
import com.evtedor.livescores.data.entities.shared.LiveScoreRefreshFrequency
import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration
import com.evtedor.livescores.domain.capabilities.config.ContactInfo
import com.evtedor.livescores.domain.capabilities.config.EnetTemplates
import com.evtedor.livescores.domain.capabilities.config.betting.BettingCompatibleScreens
import com.evtedor.livescores.domain.capabilities.config.betting.E2WidgetReloadType
import com.evtedor.livescores.domain.capabilities.config.competition.BottomTabCompetition
import com.evtedor.livescores.domain.capabilities.config.sponsored.news.SponsoredNewsConfig

/**
 * Representation of all available remote configuration keys and values.
 *
 * These can be used directly in the application with no knowledge of the source
 * or underlying implementation.
 */
interface AppConfig {

    /**
     * Boolean switches like this one default to false in DefaultAppConfig, so whatever they guard
     * stays off when no remote implementation is contributed.
     */
    val socketSync: Boolean
    val dfpHomeMpuUnitId: String
    val dfpHomeMpuAltUnitId: String
    val dfpHomeExtraMpuUnitId: String
    val apsHomeFixedBannerSlotUuid: String
    val apsHomeMpuSlotUuid: String
    val apsHomeExtraMpuSlotUuid: String
    val apsMatchMpuSlotUuid: String
    val apsMatchBannerSlotUuid: String
    val apsNewsMpuSlotUuid: String
    val apsInterstitialSlotUuid: String
    /**
     * Counts and limits are plain Ints with no range checked at this level; the default
     * implementation returns 0.
     */
    val mpuLimit: Int
    val dfpInterstitialUnitId: String
    val newsFixedBannerEnabled: Boolean
    val dfpSponsoredArticleTopStripAdUnit: String
    val dfpSponsoredArticleBodyStripAdUnit: String
    val dfpMatchBannerUnitId: String
    val dfpMatchMpuUnitId: String
    val dfpBettingBannerUnitId: String
    val bettingBannerReloadFrequency: Int
    val bettingBannerReloadType: E2WidgetReloadType
    val dfpArticleDetailUnitId: String
    val dfpHomeBannerUnitId: String
    val dfpHomeFixedBannerUnitId: String
    val dfpEplayerVideoUnitId: String
    val dfpCsbVideoUnitId: String
    /**
     * Country and language sets are exposed as a single String, not a list; any splitting or
     * matching against them is left to the caller.
     */
    val videoCompatibleCountries: String
    val dfpEditorialLatestBannerUnit: String
    val dfpEditorialLatestNewsUnitId: String
    val dfpEditorialLatestNewsMidUnitId: String
    val dfpEditorialLatestNewsAltUnitId: String
    val dfpEditorialPremiumBannerUnit: String
    val dfpEditorialPremiumUnitId: String
    val dfpEditorialPremiumMidUnitId: String
    val dfpEditorialPremiumAltUnitId: String
    val dfpEditorialTransfersBannerUnit: String
    val dfpEditorialTransfersUnitId: String
    val dfpEditorialTransfersMidUnitId: String
    val dfpEditorialTransfersAltUnitId: String
    val dfpEditorialSponsoredBannerUnit: String
    val dfpEditorialSponsoredUnitId: String
    val dfpEditorialSponsoredAltUnitId: String
    val dfpEditorialArticleUnitId: String
    val dfpEditorialArticleAltUnitId: String
    val dfpEditorialTeamUnitId: String
    val dfpEditorialGalleriesAltUnitId: String
    val dfpEditorialCompetitionUnitId: String
    val dfpEditorialPlayerUnitId: String
    val apsNewsBannerSlotUuid: String
    val dfpNewsFixedBannerUnitId: String
    val dfpNewsBannerUnitId: String
    val dfpNewsMpuUnitId: String
    val dfpFullscreenVideoUnitId: String
    val dfpTablesBannerUnitId: String
    val dfpOtherFixedBannerUnitId: String
    val dfpOtherMpuUnitId: String
    val apsOtherFixedBannerSlotUuid: String
    val dfpMatchTabFixedBannerUnitId: String
    val apsMatchTabFixedBannerSlotUuid: String
    val matchesListExtraMpuEnabled: Boolean
    /**
     * Typed as String although named as a timeout, so converting it to a number and handling an
     * empty value is up to the caller.
     */
    val dfpInterstitialTimeout: String
    val cmpConfiguration: CmpConfig
    val daysCmpRenewed: Int
    val liveScoreRefreshFrequency: LiveScoreRefreshFrequency
    /**
     * A ratio exposed as a raw Int; this interface does not enforce any bound such as 0 to 100.
     */
    val mpuVisibilityRatioPercentage: Int
    val forceAppUpdateConfiguration: ForcedAppUpdateConfiguration
    val bettingPartners: List<BettingPartners>
    val bettingPartnerDuration: Int
    val contentUrl: String
    val dfpSponsoredHomeStickyTopStripAdUnit: String
    val dfpSponsoredArticleCommentStripAdUnit: String
    val defaultLanguage: String
    val defaultCountry: String
    val compatibleLanguages: String
    val compatibleCountries: String
    val videoSections: String
    val writeToUsContactEmail: String
    val sponsoredPredictorCountries: String
    val daznCompatibleCountries: String
    val bettingCompatibleCountries: String
    val androidGoogleSignUpEnabled: Boolean
    val daznDynamicLink: String
    /**
     * Unlike the other properties, the remote implementation reads this one without passing a key.
     */
    val enetTemplates: EnetTemplates
    val sponsoredNews: SponsoredNewsConfig
    val ratingSurvey: String
    val bottomTabCompetitions: List<BottomTabCompetition>
    /**
     * Declared as a mutable ArrayList rather than List, so callers get a type they can modify; the
     * default implementation builds a new empty list on every read.
     */
    val interstitialCountries: ArrayList<InterstitialCountryConfig>
    val bettingCompatibleScreens: BettingCompatibleScreens
    val contactInfo: ContactInfo
}
