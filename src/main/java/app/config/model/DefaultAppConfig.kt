/*
 * Provides the built-in fallback configuration, used by the DI module only when no other AppConfig
 * is contributed. Every property is a custom getter with no backing field, so the class keeps no
 * state and each read evaluates its expression again: strings come back empty, numbers as 0, flags
 * as false, the reload type as NONE, and structured values as freshly constructed objects or new
 * empty lists. Because nothing is fetched or cached, reads have no side effects and give the same
 * contents every time.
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
 * Has no constructor parameters, so it can be created anywhere, for instance to supply the
 * defaultAppConfig parameter of provideDefaultImplementation.
 */
class DefaultAppConfig : AppConfig {

    /**
     * Getter rather than initializer: no field is stored, and the constant is returned on each
     * access.
     */
    override val socketSync: Boolean
        get() = false

    override val dfpHomeMpuUnitId: String
        get() = ""

    override val dfpHomeMpuAltUnitId: String
        get() = ""

    override val dfpHomeExtraMpuUnitId: String
        get() = ""

    override val apsHomeMpuSlotUuid: String
        get() = ""

    override val apsHomeFixedBannerSlotUuid: String
        get() = ""

    override val apsHomeExtraMpuSlotUuid: String
        get() = ""

    override val apsMatchMpuSlotUuid: String
        get() = ""

    override val apsMatchBannerSlotUuid: String
        get() = ""

    override val apsNewsMpuSlotUuid: String
        get() = ""

    override val apsInterstitialSlotUuid: String
        get() = ""

    /**
     * Numeric defaults such as this one are 0, the same value used for
     * bettingBannerReloadFrequency, daysCmpRenewed, mpuVisibilityRatioPercentage and
     * bettingPartnerDuration.
     */
    override val mpuLimit: Int
        get() = 0

    override val dfpInterstitialUnitId: String
        get() = ""

    override val newsFixedBannerEnabled: Boolean
        get() = false

    override val dfpSponsoredArticleTopStripAdUnit: String
        get() = ""

    override val dfpSponsoredArticleBodyStripAdUnit: String
        get() = ""

    override val dfpMatchBannerUnitId: String
        get() = ""

    override val dfpMatchMpuUnitId: String
        get() = ""

    override val dfpBettingBannerUnitId: String
        get() = ""

    override val bettingBannerReloadFrequency: Int
        get() = 0

    /**
     * The only enum value here; every other scalar default is empty, 0 or false.
     */
    override val bettingBannerReloadType: E2WidgetReloadType
        get() = E2WidgetReloadType.NONE

    override val dfpArticleDetailUnitId: String
        get() = ""

    override val dfpHomeBannerUnitId: String
        get() = ""

    override val dfpHomeFixedBannerUnitId: String
        get() = ""

    override val dfpEplayerVideoUnitId: String
        get() = ""

    override val dfpCsbVideoUnitId: String
        get() = ""

    /**
     * Country lists default to an empty String, the same for compatibleCountries,
     * daznCompatibleCountries and bettingCompatibleCountries.
     */
    override val videoCompatibleCountries: String
        get() = ""

    override val dfpEditorialLatestBannerUnit: String
        get() = ""

    override val dfpEditorialLatestNewsUnitId: String
        get() = ""

    override val dfpEditorialLatestNewsMidUnitId: String
        get() = ""

    override val dfpEditorialLatestNewsAltUnitId: String
        get() = ""

    override val dfpEditorialPremiumBannerUnit: String
        get() = ""

    override val dfpEditorialPremiumUnitId: String
        get() = ""

    override val dfpEditorialPremiumMidUnitId: String
        get() = ""

    override val dfpEditorialPremiumAltUnitId: String
        get() = ""

    override val dfpEditorialTransfersBannerUnit: String
        get() = ""

    override val dfpEditorialTransfersUnitId: String
        get() = ""

    override val dfpEditorialTransfersMidUnitId: String
        get() = ""

    override val dfpEditorialTransfersAltUnitId: String
        get() = ""

    override val dfpEditorialSponsoredBannerUnit: String
        get() = ""

    override val dfpEditorialSponsoredUnitId: String
        get() = ""

    override val dfpEditorialSponsoredAltUnitId: String
        get() = ""

    override val dfpEditorialArticleUnitId: String
        get() = ""

    override val dfpEditorialArticleAltUnitId: String
        get() = ""

    override val dfpEditorialTeamUnitId: String
        get() = ""

    override val dfpEditorialGalleriesAltUnitId: String
        get() = ""

    override val dfpEditorialCompetitionUnitId: String
        get() = ""

    override val dfpEditorialPlayerUnitId: String
        get() = ""

    override val apsNewsBannerSlotUuid: String
        get() = ""

    override val dfpNewsFixedBannerUnitId: String
        get() = ""

    override val dfpNewsBannerUnitId: String
        get() = ""

    override val dfpNewsMpuUnitId: String
        get() = ""

    override val dfpFullscreenVideoUnitId: String
        get() = ""

    override val dfpTablesBannerUnitId: String
        get() = ""

    override val dfpOtherFixedBannerUnitId: String
        get() = ""

    override val dfpOtherMpuUnitId: String
        get() = ""

    override val apsOtherFixedBannerSlotUuid: String
        get() = ""

    override val dfpMatchTabFixedBannerUnitId: String
        get() = ""

    override val apsMatchTabFixedBannerSlotUuid: String
        get() = ""

    override val matchesListExtraMpuEnabled: Boolean
        get() = false

    /**
     * Stays an empty string rather than a numeric default because the interface types this timeout
     * as String.
     */
    override val dfpInterstitialTimeout: String
        get() = ""

    /**
     * Builds a new CmpConfig with its constructor defaults on every read, so two reads do not
     * return the same instance.
     */
    override val cmpConfiguration: CmpConfig
        get() = CmpConfig()

    override val daysCmpRenewed: Int
        get() = 0

    /**
     * Same pattern as cmpConfiguration: a new default-constructed object per access.
     */
    override val liveScoreRefreshFrequency: LiveScoreRefreshFrequency
        get() = LiveScoreRefreshFrequency()

    override val mpuVisibilityRatioPercentage: Int
        get() = 0

    override val forceAppUpdateConfiguration: ForcedAppUpdateConfiguration
        get() = ForcedAppUpdateConfiguration()

    /**
     * arrayListOf() creates a fresh mutable list each time, so a caller adding to the result never
     * affects later reads.
     */
    override val bettingPartners: List<BettingPartners>
        get() = arrayListOf()

    override val bettingPartnerDuration: Int
        get() = 0

    override val contentUrl: String
        get() = ""

    override val dfpSponsoredHomeStickyTopStripAdUnit: String
        get() = ""

    override val dfpSponsoredArticleCommentStripAdUnit: String
        get() = ""

    /**
     * Empty list, so anything iterating these competitions sees no entries.
     */
    override val bottomTabCompetitions: List<BottomTabCompetition>
        get() = arrayListOf()

    override val defaultLanguage: String
        get() = ""

    override val defaultCountry: String
        get() = ""

    override val compatibleLanguages: String
        get() = ""

    override val compatibleCountries: String
        get() = ""

    override val videoSections: String
        get() = ""

    override val writeToUsContactEmail: String
        get() = ""

    override val sponsoredPredictorCountries: String
        get() = ""

    override val daznCompatibleCountries: String
        get() = ""

    override val bettingCompatibleCountries: String
        get() = ""

    /**
     * Sign-up flag defaults to false like every Boolean in this class.
     */
    override val androidGoogleSignUpEnabled: Boolean
        get() = false

    override val daznDynamicLink: String
        get() = ""

    /**
     * New default-constructed EnetTemplates per read, matching the pattern of the other structured
     * defaults.
     */
    override val enetTemplates: EnetTemplates
        get() = EnetTemplates()

    override val sponsoredNews: SponsoredNewsConfig
        get() = SponsoredNewsConfig()

    override val ratingSurvey: String
        get() = ""

    /**
     * Empty ArrayList, the same value RemoteAppConfig substitutes when its client returns null for
     * this property, so both paths give callers a non-null list.
     */
    override val interstitialCountries: ArrayList<InterstitialCountryConfig>
        get() = arrayListOf()

    override val bettingCompatibleScreens: BettingCompatibleScreens
        get() = BettingCompatibleScreens()

    /**
     * Last structured default; any property added to AppConfig needs an override here too, or this
     * class no longer compiles.
     */
    override val contactInfo: ContactInfo
        get() = ContactInfo()
}
