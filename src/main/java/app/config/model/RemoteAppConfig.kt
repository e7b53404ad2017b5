/*
 * Backs each AppConfig property with a lookup on an injected RemoteConfig client, passing a fixed
 * string key. No value is stored: every getter calls the client anew, so a property returns
 * whatever the client gives at that moment, and any caching, type conversion or defaulting happens
 * inside the client. The class only maps each property to a key and a client method, and adds one
 * fallback of its own, for interstitialCountries when the client returns null. When contributed to
 * the configuration set, it takes precedence over DefaultAppConfig in the DI module.
 */
package app.config.model

import app.config2.RemoteConfig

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
 * The client is the only dependency and is held for the object's lifetime; every property below
 * delegates to it.
 */
class RemoteAppConfig(
    private val remoteConfigClient: RemoteConfig
) : AppConfig {

    /**
     * Getter, not initializer: with an initializer the value would be read once at construction
     * and later changes in the client's values would not show.
     */
    override val socketSync: Boolean
        get() = remoteConfigClient.isLiveEnabled("SocketSync")

    /**
     * Keys follow the property name with a capital first letter, as DfpHomeMpuUnitId here; the
     * string, not the Kotlin name, selects the remote entry, so renaming the property leaves the
     * lookup unchanged while editing the string reads a different entry.
     */
    override val dfpHomeMpuUnitId: String
        get() = remoteConfigClient.getEnetUrl("DfpHomeMpuUnitId")

    /**
     * Properties call differently named client methods; each method decides how the keyed value is
     * read, and this class does no conversion of its own.
     */
    override val dfpHomeMpuAltUnitId: String
        get() = remoteConfigClient.getString("DfpHomeMpuAltUnitId")

    override val dfpHomeExtraMpuUnitId: String
        get() = remoteConfigClient.getAdUnitId("DfpHomeExtraMpuUnitId")

    /**
     * Slot identifiers are read through the client like the unit IDs; since every value is looked
     * up per access, code reading it repeatedly calls the client each time.
     */
    override val apsHomeMpuSlotUuid: String
        get() = remoteConfigClient.getSupportUrl("ApsHomeMpuSlotUuid")

    override val apsHomeFixedBannerSlotUuid: String
        get() = remoteConfigClient.getQrUrl("ApsHomeFixedBannerSlotUuid")

    override val apsHomeExtraMpuSlotUuid: String
        get() = remoteConfigClient.getNewsUrl("ApsHomeExtraMpuSlotUuid")

    override val apsMatchMpuSlotUuid: String
        get() = remoteConfigClient.getLoginUrl("ApsMatchMpuSlotUuid")

    override val apsMatchBannerSlotUuid: String
        get() = remoteConfigClient.getString("ApsMatchBannerSlotUuid")

    override val apsNewsMpuSlotUuid: String
        get() = remoteConfigClient.getFooterText("ApsNewsMpuSlotUuid")

    override val apsInterstitialSlotUuid: String
        get() = remoteConfigClient.getWebViewUrl("ApsInterstitialSlotUuid")

    /**
     * The Int comes straight from the client method; no range check or clamping happens here.
     */
    override val mpuLimit: Int
        get() = remoteConfigClient.getCacheTtl("MpuLimit")

    override val dfpInterstitialUnitId: String
        get() = remoteConfigClient.getGdprUrl("DfpInterstitialUnitId")

    /**
     * Booleans are also returned unchanged from the client.
     */
    override val newsFixedBannerEnabled: Boolean
        get() = remoteConfigClient.isDisplayEnabled("NewsFixedBannerEnabled")

    /**
     * getYellowCardUrl serves several properties in this class; only the key argument tells them
     * apart, so each property needs its own key.
     */
    override val dfpSponsoredArticleTopStripAdUnit: String
        get() = remoteConfigClient.getYellowCardUrl("DfpSponsoredArticleTopStripAdUnit")

    override val dfpSponsoredArticleBodyStripAdUnit: String
        get() = remoteConfigClient.getYellowCardUrl("DfpSponsoredArticleBodyStripAdUnit")

    override val dfpMatchBannerUnitId: String
        get() = remoteConfigClient.getVoteUrl("DfpMatchBannerUnitId")

    override val dfpMatchMpuUnitId: String
        get() = remoteConfigClient.getString("DfpMatchMpuUnitId")

    override val dfpBettingBannerUnitId: String
        get() = remoteConfigClient.getDfpUnitPath("DfpBettingBannerUnitId")

    /**
     * Reload frequency is an Int from the client; the interface does not state its unit, and none
     * is applied here.
     */
    override val bettingBannerReloadFrequency: Int
        get() = remoteConfigClient.getYearLimit("BettingBannerReloadFrequency")

    /**
     * Turning the stored value into an E2WidgetReloadType is done by the client, not here.
     */
    override val bettingBannerReloadType: E2WidgetReloadType
        get() = remoteConfigClient.getE2WidgetReloadType("BettingBannerReloadType")

    override val dfpArticleDetailUnitId: String
        get() = remoteConfigClient.getPlayerUrl("DfpArticleDetailUnitId")

    override val dfpHomeBannerUnitId: String
        get() = remoteConfigClient.getHeaderText("DfpHomeBannerUnitId")

    override val dfpHomeFixedBannerUnitId: String
        get() = remoteConfigClient.getString("DfpHomeFixedBannerUnitId")

    override val dfpEplayerVideoUnitId: String
        get() = remoteConfigClient.getJsonEndpoint("DfpEplayerVideoUnitId")

    override val dfpCsbVideoUnitId: String
        get() = remoteConfigClient.getOptInUrl("DfpCsbVideoUnitId")

    override val videoCompatibleCountries: String
        get() = remoteConfigClient.getInfoText("VideoCompatibleCountries")

    override val dfpEditorialLatestBannerUnit: String
        get() = remoteConfigClient.getWeatherUrl("DfpEditorialLatestBannerUnit")

    override val dfpEditorialLatestNewsUnitId: String
        get() = remoteConfigClient.getMatchUrl("DfpEditorialLatestNewsUnitId")

    override val dfpEditorialLatestNewsMidUnitId: String
        get() = remoteConfigClient.getXmlUrl("DfpEditorialLatestNewsMidUnitId")

    override val dfpEditorialLatestNewsAltUnitId: String
        get() = remoteConfigClient.getHelpUrl("DfpEditorialLatestNewsAltUnitId")

    override val dfpEditorialPremiumBannerUnit: String
        get() = remoteConfigClient.getWidgetUrl("DfpEditorialPremiumBannerUnit")

    override val dfpEditorialPremiumUnitId: String
        get() = remoteConfigClient.getZoneId("DfpEditorialPremiumUnitId")

    override val dfpEditorialPremiumMidUnitId: String
        get() = remoteConfigClient.getOddsUrl("DfpEditorialPremiumMidUnitId")

    override val dfpEditorialPremiumAltUnitId: String
        get() = remoteConfigClient.getPrivacyUrl("DfpEditorialPremiumAltUnitId")

    override val dfpEditorialTransfersBannerUnit: String
        get() = remoteConfigClient.getVideoUrl("DfpEditorialTransfersBannerUnit")

    override val dfpEditorialTransfersUnitId: String
        get() = remoteConfigClient.getAdSlotName("DfpEditorialTransfersUnitId")

    override val dfpEditorialTransfersMidUnitId: String
        get() = remoteConfigClient.getKeyPrefix("DfpEditorialTransfersMidUnitId")

    override val dfpEditorialTransfersAltUnitId: String
        get() = remoteConfigClient.getReportUrl("DfpEditorialTransfersAltUnitId")

    override val dfpEditorialSponsoredBannerUnit: String
        get() = remoteConfigClient.getYellowCardUrl("DfpEditorialSponsoredBannerUnit")

    override val dfpEditorialSponsoredUnitId: String
        get() = remoteConfigClient.getYellowCardUrl("DfpEditorialSponsoredUnitId")

    override val dfpEditorialSponsoredAltUnitId: String
        get() = remoteConfigClient.getYellowCardUrl("DfpEditorialSponsoredAltUnitId")

    override val dfpEditorialArticleUnitId: String
        get() = remoteConfigClient.getIconUrl("DfpEditorialArticleUnitId")

    override val dfpEditorialArticleAltUnitId: String
        get() = remoteConfigClient.getHomeUrl("DfpEditorialArticleAltUnitId")

    override val dfpEditorialTeamUnitId: String
        get() = remoteConfigClient.getQuizUrl("DfpEditorialTeamUnitId")

    override val dfpEditorialGalleriesAltUnitId: String
        get() = remoteConfigClient.getKidsUrl("DfpEditorialGalleriesAltUnitId")

    override val dfpEditorialCompetitionUnitId: String
        get() = remoteConfigClient.getDefaultLanguage("DfpEditorialCompetitionUnitId")

    override val dfpEditorialPlayerUnitId: String
        get() = remoteConfigClient.getImageBaseUrl("DfpEditorialPlayerUnitId")

    override val apsNewsBannerSlotUuid: String
        get() = remoteConfigClient.getMoreUrl("ApsNewsBannerSlotUuid")

    override val dfpNewsFixedBannerUnitId: String
        get() = remoteConfigClient.getQueryParam("DfpNewsFixedBannerUnitId")

    override val dfpNewsBannerUnitId: String
        get() = remoteConfigClient.getEndpointUrl("DfpNewsBannerUnitId")

    override val dfpNewsMpuUnitId: String
        get() = remoteConfigClient.getMenuUrl("DfpNewsMpuUnitId")

    override val dfpFullscreenVideoUnitId: String
        get() = remoteConfigClient.getLiveUrl("DfpFullscreenVideoUnitId")

    override val dfpTablesBannerUnitId: String
        get() = remoteConfigClient.getOfferUrl("DfpTablesBannerUnitId")

    override val dfpOtherFixedBannerUnitId: String
        get() = remoteConfigClient.getPartnerUrl("DfpOtherFixedBannerUnitId")

    /**
     * Nothing checks that a key matches its property; the key string written here is the only link
     * between them.
     */
    override val dfpOtherMpuUnitId: String
        get() = remoteConfigClient.getGoogleAnalyticsId("DfpOtherMpuUnitId")

    override val apsOtherFixedBannerSlotUuid: String
        get() = remoteConfigClient.getBettingUrl("ApsOtherFixedBannerSlotUuid")

    override val dfpMatchTabFixedBannerUnitId: String
        get() = remoteConfigClient.getUpdateUrl("DfpMatchTabFixedBannerUnitId")

    override val apsMatchTabFixedBannerSlotUuid: String
        get() = remoteConfigClient.getEnetLocale("ApsMatchTabFixedBannerSlotUuid")

    override val matchesListExtraMpuEnabled: Boolean
        get() = remoteConfigClient.isBettingEnabled("MatchesListExtraMpuEnabled")

    /**
     * Read as a String, matching the interface's String type for this timeout.
     */
    override val dfpInterstitialTimeout: String
        get() = remoteConfigClient.getZoneUrl("DfpInterstitialTimeout")

    /**
     * Key spelling differs from the property name in case, with CMP in capitals; the string is
     * passed unchanged, so it has to match the stored key exactly as written.
     */
    override val cmpConfiguration: CmpConfig
        get() = remoteConfigClient.getCmpConfig("CMPConfiguration")

    /**
     * Same capitalised CMP spelling in the key as cmpConfiguration above.
     */
    override val daysCmpRenewed: Int
        get() = remoteConfigClient.getRetryCount("DaysCMPRenewed")

    /**
     * Structured values such as this one are built by the client from the keyed entry and returned
     * as is.
     */
    override val liveScoreRefreshFrequency: LiveScoreRefreshFrequency
        get() = remoteConfigClient.getLiveScoreRefreshFrequency("LiveScoreRefreshFrequency")

    override val mpuVisibilityRatioPercentage: Int
        get() = remoteConfigClient.getFallbackTimeout("MpuVisibilityRatioPercentage")

    override val forceAppUpdateConfiguration: ForcedAppUpdateConfiguration
        get() = remoteConfigClient.getForcedAppUpdateConfig("ForceAppUpdateConfiguration")

    /**
     * The list comes from the client; this class adds no null or empty fallback here, unlike
     * interstitialCountries.
     */
    override val bettingPartners: List<BettingPartners>
        get() = remoteConfigClient.getBettingPartners("BettingPartners")

    override val bettingPartnerDuration: Int
        get() = remoteConfigClient.getJoinLimit("BettingPartnerDuration")

    /**
     * Plain String read; any URL validation is left to the client or the caller.
     */
    override val contentUrl: String
        get() = remoteConfigClient.getXpUrl("ContentUrl")

    override val dfpSponsoredHomeStickyTopStripAdUnit: String
        get() = remoteConfigClient.getString("DfpSponsoredHomeStickyTopStripAdUnit")

    override val dfpSponsoredArticleCommentStripAdUnit: String
        get() = remoteConfigClient.getYellowCardUrl("DfpSponsoredArticleCommentStripAdUnit")

    /**
     * List of competitions built by the client from the BottomTabCompetitions entry.
     */
    override val bottomTabCompetitions: List<BottomTabCompetition>
        get() = remoteConfigClient.getBottomTabCompetitions("BottomTabCompetitions")

    override val defaultLanguage: String
        get() = remoteConfigClient.getTableUrl("DefaultLanguage")

    override val defaultCountry: String
        get() = remoteConfigClient.getRefreshUrl("DefaultCountry")

    override val compatibleLanguages: String
        get() = remoteConfigClient.getContactEmail("CompatibleLanguages")

    override val compatibleCountries: String
        get() = remoteConfigClient.getCookieDomain("CompatibleCountries")

    override val videoSections: String
        get() = remoteConfigClient.getFacebookUrl("VideoSections")

    override val writeToUsContactEmail: String
        get() = remoteConfigClient.getJsUrl("WriteToUsContactEmail")

    override val sponsoredPredictorCountries: String
        get() = remoteConfigClient.getYoutubeUrl("SponsoredPredictorCountries")

    /**
     * Key uses DAZN in capitals, so it does not follow the capitalised-property-name pattern
     * exactly.
     */
    override val daznCompatibleCountries: String
        get() = remoteConfigClient.getBannerUrl("DAZNCompatibleCountries")

    override val bettingCompatibleCountries: String
        get() = remoteConfigClient.getUserUrl("BettingCompatibleCountries")

    override val androidGoogleSignUpEnabled: Boolean
        get() = remoteConfigClient.isEmailEnabled("AndroidGoogleSignUpEnabled")

    /**
     * Also a DAZN-prefixed key in capitals, matching DAZNCompatibleCountries rather than the
     * property name.
     */
    override val daznDynamicLink: String
        get() = remoteConfigClient.getNotificationUrl("DAZNDynamicLink")

    /**
     * The only getter that passes no key; which entry is read is decided entirely inside
     * getEnetTemplates.
     */
    override val enetTemplates: EnetTemplates
        get() = remoteConfigClient.getEnetTemplates()

    /**
     * Structured sponsored-news value built by the client from the SponsoredNews entry.
     */
    override val sponsoredNews: SponsoredNewsConfig
        get() = remoteConfigClient.getSponsoredNewsConfig("SponsoredNews")

    override val ratingSurvey: String
        get() = remoteConfigClient.getUserAgent("RatingSurvey")

    /**
     * Key is just Interstitial, not InterstitialCountries. The elvis turns a null from the client
     * into a new empty ArrayList, so callers always get a non-null list: a missing entry yields
     * size 0 instead of null, matching DefaultAppConfig.
     */
    override val interstitialCountries: ArrayList<InterstitialCountryConfig>
        get() = remoteConfigClient.getInterstitialCountries("Interstitial") ?: arrayListOf()

    override val bettingCompatibleScreens: BettingCompatibleScreens
        get() = remoteConfigClient.getBettingCompatibleScreens("BettingCompatibleScreens")

    /**
     * Last mapping; a property added to AppConfig needs a key and client call here as well, since
     * the class must implement every member to compile.
     */
    override val contactInfo: ContactInfo
        get() = remoteConfigClient.getContactInfo("ContactInfo")

}
