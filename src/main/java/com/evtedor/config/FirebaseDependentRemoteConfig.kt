/*
 * Exposes the app's RemoteConfig settings by reading keys from a FirebaseRemoteConfig instance and
 * converting each value to the type a caller asks for. Most overrides take the key as their only
 * parameter and return the raw string or boolean, or a double truncated to Int. The JSON-valued
 * keys are decoded with a Gson built inside each call into lists, maps or entity objects. Empty
 * text short-circuits to a default-constructed object or an empty collection, and any Throwable
 * thrown while decoding goes to exceptionLogger before that same default is returned. The class
 * keeps no state beyond its two constructor properties and needs no particular order of calls.
 */
package com.evtedor.config

import app.config2.RemoteConfig
import app.setup.ErrorHandler
import app.core.di.content.match.config.page.PageType
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.evtedor.livescores.data.entities.football.betting.BettingPartners
import com.evtedor.livescores.data.entities.shared.CmpConfig
import com.evtedor.livescores.data.entities.shared.InterstitialConfig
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
 * The only state is the two public constructor properties: firebaseRemoteConfig is the source of
 * every value, and exceptionLogger receives each decoding failure that the JSON getters catch.
 */
class FirebaseDependentRemoteConfig(
        val firebaseRemoteConfig: FirebaseRemoteConfig,
        val exceptionLogger: ErrorHandler
) : RemoteConfig {

    /**
     * The plain getters such as this one use their parameter only as the key to look up, whatever
     * the parameter is named. Firebase's getString returns an empty string when the key has no
     * value, so callers get blank text rather than null.
     */
    override fun getAdUnitId(dfpHomeExtraMpuUnitId: String) = firebaseRemoteConfig.getString(dfpHomeExtraMpuUnitId)

    override fun getAdSlotName(dfpEditorialTransfersUnitId: String) = firebaseRemoteConfig.getString(dfpEditorialTransfersUnitId)

    override fun getBettingUrl(apsOtherFixedBannerSlotUuid: String) = firebaseRemoteConfig.getString(apsOtherFixedBannerSlotUuid)

    /**
     * Firebase's getBoolean gives false when the key has no value, so a missing flag reads as
     * disabled.
     */
    override fun isBettingEnabled(matchesListExtraMpuEnabled: String) = firebaseRemoteConfig.getBoolean(matchesListExtraMpuEnabled)

    override fun getContactEmail(compatibleLanguages: String): String {
        return firebaseRemoteConfig.getString(compatibleLanguages)
    }

    /**
     * Reads the key's text and decodes it as a JSON array of BottomTabCompetition. The result is
     * an empty list when the text is empty or cannot be decoded.
     */
    override fun getBottomTabCompetitions(bottomTabCompetitions: String): List<BottomTabCompetition> {
        val competitionsJsonText = firebaseRemoteConfig.getString(bottomTabCompetitions)
        // A new Gson is built on every call, and no parser is shared between the getters.
        val gson = Gson()
        // Empty text skips Gson entirely, so a key with no value produces an empty list without
        // logging anything.
        return if (competitionsJsonText.isNotEmpty()){
            try {
                // The anonymous TypeToken subclass keeps the element type at runtime. Without it,
                // Gson would not know to build BottomTabCompetition elements, because generic
                // types are erased.
                gson.fromJson<ArrayList<BottomTabCompetition>>(competitionsJsonText, object : TypeToken<List<BottomTabCompetition>>() {}.type)
            } catch (throwable: Throwable) {
                // The failure is reported rather than thrown, so a malformed value degrades to an
                // empty list instead of crashing the caller.
                exceptionLogger.onError(throwable)
                arrayListOf()
            }
        } else{
            arrayListOf()
        }

    }

    override fun isDisplayEnabled(newsFixedBannerEnabled: String) = firebaseRemoteConfig.getBoolean(newsFixedBannerEnabled)

    override fun getDefaultLanguage(dfpEditorialCompetitionUnitId: String) = firebaseRemoteConfig.getString(dfpEditorialCompetitionUnitId)

    override fun getEnetUrl(dfpHomeMpuUnitId: String) = firebaseRemoteConfig.getString(dfpHomeMpuUnitId)

    override fun getEnetLocale(apsMatchTabFixedBannerSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsMatchTabFixedBannerSlotUuid)
    }

    override fun getFacebookUrl(videoSections: String): String {
        return firebaseRemoteConfig.getString(videoSections)
    }

    override fun getGoogleAnalyticsId(dfpOtherMpuUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpOtherMpuUnitId)
    }

    override fun getHelpUrl(dfpEditorialLatestNewsAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialLatestNewsAltUnitId)
    }

    override fun getImageBaseUrl(dfpEditorialPlayerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialPlayerUnitId)
    }

    override fun getJsonEndpoint(dfpEplayerVideoUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEplayerVideoUnitId)
    }

    override fun getKeyPrefix(dfpEditorialTransfersMidUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialTransfersMidUnitId)
    }

    override fun getLoginUrl(matchMpuSlotUuid: String): String {
        return firebaseRemoteConfig.getString(matchMpuSlotUuid)
    }

    override fun getMatchUrl(dfpEditorialLatestNewsUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialLatestNewsUnitId)
    }

    /**
     * Decodes the key's text as a single ContactInfo object. Empty text or a decoding error yields
     * ContactInfo() built with its constructor defaults.
     */
    override fun getContactInfo(contactInfo: String): ContactInfo {
        val contactInfoJsonText = firebaseRemoteConfig.getString(contactInfo)
        val gson = Gson()
        return if (contactInfoJsonText.isNotEmpty()) {
            try {
                val parsedContactInfo = gson.fromJson(contactInfoJsonText, ContactInfo::class.java)
                // The result is a new ContactInfo built through its constructor from the five
                // decoded fields, not the instance Gson returned.
                ContactInfo(
                    enabled = parsedContactInfo.enabled,
                    companyInfo = parsedContactInfo.companyInfo,
                    businessAddress = parsedContactInfo.businessAddress,
                    email = parsedContactInfo.email,
                    phoneNumber = parsedContactInfo.phoneNumber
                )
            } catch (throwable: Throwable) {
                exceptionLogger.onError(throwable)
                // Reached for malformed JSON or any other Throwable inside the try, after the
                // error has been logged.
                ContactInfo()
            }
        } else
            ContactInfo()
    }

    override fun getOddsUrl(dfpEditorialPremiumMidUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialPremiumMidUnitId)
    }

    override fun getPrivacyUrl(dfpEditorialPremiumAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialPremiumAltUnitId)
    }

    override fun getQuizUrl(dfpEditorialTeamUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialTeamUnitId)
    }

    override fun getRulesUrl(dfpMatchMpuUnitId: String) = firebaseRemoteConfig.getString(dfpMatchMpuUnitId)
    override fun getSupportUrl(apsHomeMpuSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsHomeMpuSlotUuid)
    }

    override fun getTermsUrl(dfpHomeMpuAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpHomeMpuAltUnitId)
    }

    override fun getUpdateUrl(dfpMatchTabFixedBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpMatchTabFixedBannerUnitId)
    }

    /**
     * Firebase stores numbers as doubles, and toInt truncates toward zero. For example, 2.9
     * becomes 2, -0.5 becomes 0, a missing key (0.0) becomes 0, NaN becomes 0, and values beyond
     * the Int range clamp to Int.MAX_VALUE or Int.MIN_VALUE.
     */
    override fun getRetryCount(daysCMPRenewed: String) = firebaseRemoteConfig.getDouble(daysCMPRenewed).toInt()

    override fun getWebViewUrl(interstitialSlotUuid: String): String {
        return firebaseRemoteConfig.getString(interstitialSlotUuid)
    }

    /**
     * Follows the same pattern as getContactInfo. The key's JSON is decoded into
     * ForcedAppUpdateConfiguration and copied field by field into a fresh instance, and empty or
     * undecodable text falls back to ForcedAppUpdateConfiguration().
     */
    override fun getForcedAppUpdateConfig(forceAppUpdateConfiguration: String): ForcedAppUpdateConfiguration {
        val forcedAppUpdateConfiguration = firebaseRemoteConfig.getString(forceAppUpdateConfiguration)
        val gson = Gson()
        return if (forcedAppUpdateConfiguration.isNotEmpty()) {
            try {
                val forcedAppUpdateConfig = gson.fromJson(forcedAppUpdateConfiguration, ForcedAppUpdateConfiguration::class.java)
                ForcedAppUpdateConfiguration(
                    optional = forcedAppUpdateConfig.optional,
                    necessary = forcedAppUpdateConfig.necessary,
                    config = forcedAppUpdateConfig.config,
                    description = forcedAppUpdateConfig.description
                )
            } catch (throwable: Throwable) {
                exceptionLogger.onError(throwable)
                ForcedAppUpdateConfiguration()
            }
        } else
            ForcedAppUpdateConfiguration()
    }

    override fun getYoutubeUrl(sponsoredPredictorCountries: String): String {
        return firebaseRemoteConfig.getString(sponsoredPredictorCountries)
    }

    /**
     * Empty text maps to NONE without calling fromString. Any other text is passed to fromString
     * exactly as read, without JSON decoding here.
     */
    override fun getE2WidgetReloadType(bettingBannerReloadType: String): E2WidgetReloadType {
        val json = firebaseRemoteConfig.getString(bettingBannerReloadType)
        return if (json.isNotEmpty()) E2WidgetReloadType.fromString(json) else E2WidgetReloadType.NONE
    }

    /**
     * Unlike the other object getters, this one returns the instance Gson produced directly
     * instead of rebuilding it through the constructor.
     */
    override fun getSponsoredNewsConfig(sponsoredNews: String): SponsoredNewsConfig {
        val sponsoredNewsConfig = firebaseRemoteConfig.getString(sponsoredNews)
        val gson = Gson()
        return if (sponsoredNewsConfig.isNotEmpty()) {
            try {
                gson.fromJson(sponsoredNewsConfig, SponsoredNewsConfig::class.java)
            } catch (throwable: Throwable) {
                exceptionLogger.onError(throwable)
                SponsoredNewsConfig()
            }
        } else
            SponsoredNewsConfig()
    }

    /**
     * Mirrors getBottomTabCompetitions: a JSON array under the key becomes a list of
     * BettingPartners, and empty or malformed text gives an empty list.
     */
    override fun getBettingPartners(bettingPartners: String): List<BettingPartners> {
        val bettingPartnersJsonText = firebaseRemoteConfig.getString(bettingPartners)
        val gson = Gson()
        return if (bettingPartnersJsonText.isNotEmpty()) {
            try {
                gson.fromJson<ArrayList<BettingPartners>>(bettingPartnersJsonText, object : TypeToken<List<BettingPartners>>() {}.type)
            } catch (throwable: Throwable) {
                exceptionLogger.onError(throwable)
                arrayListOf()
            }
        } else {
            arrayListOf()
        }
    }

    /**
     * The key is fixed rather than passed in, and there is no empty-text check. Gson's fromJson
     * returns null for empty input, and the elvis operator turns that null into EnetTemplates().
     */
    override fun getEnetTemplates(): EnetTemplates {
        val gson = Gson()
        return try {
            gson.fromJson(firebaseRemoteConfig.getString("enet_templates"), EnetTemplates::class.java) ?: EnetTemplates()
        } catch (throwable : Throwable) {
            exceptionLogger.onError(throwable)
            EnetTemplates()
        }
    }

    override fun getBannerUrl(daznCompatibleCountries: String): String {
        return firebaseRemoteConfig.getString(daznCompatibleCountries)
    }

    /**
     * Truncates in the same way as getRetryCount, so for example 3.99 becomes 3.
     */
    override fun getCacheTtl(mpuLimit: String): Int {
        return firebaseRemoteConfig.getDouble(mpuLimit).toInt()
    }

    override fun getCookieDomain(compatibleCountries: String) =
        firebaseRemoteConfig.getString(compatibleCountries)

    override fun getDfpUnitPath(dfpBettingBannerUnitId: String) = firebaseRemoteConfig.getString(dfpBettingBannerUnitId)

    /**
     * Turns a comma-separated list of screen paths stored under the key into a set of PageType,
     * wrapped in BettingCompatibleScreens. Empty text or any thrown error yields
     * BettingCompatibleScreens() with its constructor defaults.
     */
    override fun getBettingCompatibleScreens(bettingCompatibleScreens: String): BettingCompatibleScreens {
        val bettingCompatibleScreensJson = firebaseRemoteConfig.getString(bettingCompatibleScreens)
        val gson = Gson()
        return if (bettingCompatibleScreensJson.isNotEmpty()) {
            try {
                // toJsonTree on a String wraps the text in a JsonPrimitive and does not parse it.
                // The value is therefore read as plain comma-separated text, not as a JSON array,
                // and the element is always a primitive on this path.
                val element: JsonElement = gson.toJsonTree(bettingCompatibleScreensJson)
                BettingCompatibleScreens(element.parseBettingScreens())
            } catch (throwable: Throwable) {
                exceptionLogger.onError(throwable)
                BettingCompatibleScreens()
            }
        } else {
            BettingCompatibleScreens()
        }
    }

    // Maps a comma-separated list of screen paths to page types; unknown entries become NONE.
    fun JsonElement?.parseBettingScreens():Set<PageType> {
        // A null receiver yields an empty set.
        return this
            ?.let {
                // Only a primitive element contributes text. Any other element is treated as an
                // empty string.
                val bettingCompatibleScreensString = if (it.isJsonPrimitive) it.asString else ""
                // The split does not trim, so an entry with a leading space such as " news"
                // compares with its space included.
                val compatibleScreens = bettingCompatibleScreensString
                    .split(",")
                    .map { screenInTheList ->
                        PageType.values().firstOrNull { pageType ->
                            pageType.path.equals(screenInTheList, true)
                        } ?: PageType.NONE
                    }
                    .toSet()
                compatibleScreens
            }
            ?: setOf()
    }

    override fun getEndpointUrl(dfpNewsBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpNewsBannerUnitId)
    }

    override fun isEmailEnabled(androidGoogleSignUpEnable: String): Boolean {
        return firebaseRemoteConfig.getBoolean(androidGoogleSignUpEnable)
    }

    /**
     * Truncates like the other numeric getters, so for example 12.75 becomes 12 and 0.4 becomes 0.
     */
    override fun getFallbackTimeout(mpuVisibilityRatioPercentage: String): Int {
        return firebaseRemoteConfig.getDouble(mpuVisibilityRatioPercentage).toInt()
    }

    override fun getFooterText(apsNewsMpuSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsNewsMpuSlotUuid)
    }

    override fun getGdprUrl(dfpInterstitialUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpInterstitialUnitId)
    }

    override fun getGlobalTitle(matchBannerSlotUuid: String): String {
        return firebaseRemoteConfig.getString(matchBannerSlotUuid)
    }

    /**
     * Generic boolean read for keys that have no dedicated getter. It returns false when the key
     * has no value.
     */
    override fun getBoolean(booleanEntry: String) = firebaseRemoteConfig.getBoolean(booleanEntry)

    /**
     * Generic string read for any key. It returns the same text the named getters return for that
     * key.
     */
    override fun getString(key: String) = firebaseRemoteConfig.getString(key)

    override fun getHomeUrl(dfpEditorialArticleAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialArticleAltUnitId)
    }

    override fun getHeaderText(dfpHomeBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpHomeBannerUnitId)
    }

    override fun getIconUrl(dfpEditorialArticleUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialArticleUnitId)
    }

    override fun getInfoText(videoCompatibleCountries: String): String {
        return firebaseRemoteConfig.getString(videoCompatibleCountries)
    }

    /**
     * Truncates the stored double toward zero, so for example 5.5 becomes 5.
     */
    override fun getJoinLimit(bettingPartnerDuration: String): Int {
        return firebaseRemoteConfig.getDouble(bettingPartnerDuration).toInt()
    }

    override fun getJsUrl(writeToUsContactEmail: String): String {
        return firebaseRemoteConfig.getString(writeToUsContactEmail)
    }

    /**
     * Decodes a JSON object whose keys are country codes and whose values are InterstitialConfig,
     * then flattens it into one InterstitialCountryConfig per key.
     */
    override fun getInterstitialCountries(interstitial: String): ArrayList<InterstitialCountryConfig> {
        val interstitialCountriesJson = firebaseRemoteConfig.getString(interstitial)
        // The list is created before the try block, so the method always returns this list. It
        // stays empty when the text is empty or decoding fails before any entry is added.
        val interstitialCountries: ArrayList<InterstitialCountryConfig> = arrayListOf()
        if (interstitialCountriesJson.isNotEmpty()) {
             try {
                 val gson = Gson()
                  // Decoding into HashMap means the JSON's key order is not kept.
                  val interstitialConfigList: Map<String, InterstitialConfig> = gson.fromJson(
                     interstitialCountriesJson,
                     object : TypeToken<HashMap<String, InterstitialConfig>>() {}.type
                 )
                 // Entries are added in HashMap iteration order, which can differ from the order
                 // in the JSON text.
                 interstitialConfigList.keys.forEach {
                     interstitialCountries.add(
                         InterstitialCountryConfig(
                             capping = interstitialConfigList[it]?.capping ?: 0,
                             timeout = interstitialConfigList[it]?.timeout ?: 0,
                             country = it
                         )
                     )
                 }
             } catch (throwable : Throwable) {
                 // The error is logged and not rethrown, so the caller receives whatever the list
                 // held when the failure happened.
                 exceptionLogger.onError(throwable)
             }
        }
        return interstitialCountries
    }

    override fun getKidsUrl(dfpEditorialGalleriesAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialGalleriesAltUnitId)
    }

    override fun isLiveEnabled(socketSync: String): Boolean {
        return firebaseRemoteConfig.getBoolean(socketSync)
    }

    override fun getLiveUrl(dfpFullscreenVideoUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpFullscreenVideoUnitId)
    }

    override fun getMenuUrl(dfpNewsMpuUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpNewsMpuUnitId)
    }

    override fun getMoreUrl(apsNewsBannerSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsNewsBannerSlotUuid)
    }

    override fun getNewsUrl(apsHomeExtraMpuSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsHomeExtraMpuSlotUuid)
    }

    override fun getNotificationUrl(daznDynamicLink: String): String {
        return firebaseRemoteConfig.getString(daznDynamicLink)
    }

    override fun getOptInUrl(dfpCsbVideoUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpCsbVideoUnitId)
    }

    override fun getOfferUrl(dfpTablesBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpTablesBannerUnitId)
    }

    override fun getPartnerUrl(dfpOtherFixedBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpOtherFixedBannerUnitId)
    }

    override fun getPlayerUrl(dfpArticleDetailUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpArticleDetailUnitId)
    }

    override fun getQueryParam(dfpNewsFixedBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpNewsFixedBannerUnitId)
    }

    override fun getQrUrl(apsHomeFixedBannerSlotUuid: String): String {
        return firebaseRemoteConfig.getString(apsHomeFixedBannerSlotUuid)
    }

    override fun getRefreshUrl(defaultCountry: String): String {
        return firebaseRemoteConfig.getString(defaultCountry)
    }

    override fun getReportUrl(dfpEditorialTransfersAltUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialTransfersAltUnitId)
    }

    override fun getSearchUrl(dfpHomeFixedBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpHomeFixedBannerUnitId)
    }

    /**
     * Decodes the four refresh intervals from the key's JSON and copies them into a new
     * LiveScoreRefreshFrequency. Empty or undecodable text gives LiveScoreRefreshFrequency() with
     * its constructor defaults.
     */
    override fun getLiveScoreRefreshFrequency(liveScoreRefreshFrequency: String): LiveScoreRefreshFrequency {
        val liveScoreRefreshFrequencyJson = firebaseRemoteConfig.getString(liveScoreRefreshFrequency)
        val gson = Gson()
        return if (liveScoreRefreshFrequencyJson.isNotEmpty()) {
            try {
                val parsedFrequency: LiveScoreRefreshFrequency = gson.fromJson(
                    liveScoreRefreshFrequencyJson,
                    LiveScoreRefreshFrequency::class.java
                )
                LiveScoreRefreshFrequency(
                    matchesList = parsedFrequency.matchesList,
                    matchPageBefore = parsedFrequency.matchPageBefore,
                    matchPageDuring = parsedFrequency.matchPageDuring,
                    matchPageAfter = parsedFrequency.matchPageAfter
                )
            } catch (throwable : Throwable) {
                exceptionLogger.onError(throwable)
                LiveScoreRefreshFrequency()
            }
        } else
            LiveScoreRefreshFrequency()
    }

    override fun getTableUrl(defaultLanguage: String): String {
        return firebaseRemoteConfig.getString(defaultLanguage)
    }

    /**
     * Decodes the consent settings from the key's JSON and copies the enabled flag and the four
     * show-from flags into a new CmpConfig. Empty text or an error gives CmpConfig().
     */
    override fun getCmpConfig(cmpConfiguration: String): CmpConfig {
        val cmpConfigJson = firebaseRemoteConfig.getString(cmpConfiguration)
        val gson = Gson()
        return if (cmpConfigJson.isNotEmpty()) {
            try {
                val cmpConfig = gson.fromJson(cmpConfigJson, CmpConfig::class.java)
                CmpConfig(
                    isEnabled = cmpConfig.isEnabled,
                    showFromNormalLaunch = cmpConfig.showFromNormalLaunch,
                    showFromPushNotification = cmpConfig.showFromPushNotification,
                    showFromSmartBanners = cmpConfig.showFromSmartBanners,
                    showFromSeo = cmpConfig.showFromSeo
                )
            } catch (throwable : Throwable) {
                exceptionLogger.onError(throwable)
                CmpConfig()
            }
        } else {
            CmpConfig()
        }
    }

    override fun getUserUrl(bettingCompatibleCountries: String): String {
        return firebaseRemoteConfig.getString(bettingCompatibleCountries)
    }

    override fun getUserAgent(ratingSurvey: String): String {
        return firebaseRemoteConfig.getString(ratingSurvey)
    }

    override fun getVideoUrl(dfpEditorialTransfersBannerUnit: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialTransfersBannerUnit)
    }

    override fun getVoteUrl(dfpMatchBannerUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpMatchBannerUnitId)
    }

    override fun getWeatherUrl(dfpEditorialLatestBannerUnit: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialLatestBannerUnit)
    }

    override fun getWidgetUrl(dfpEditorialPremiumBannerUnit: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialPremiumBannerUnit)
    }

    override fun getXmlUrl(dfpEditorialLatestNewsMidUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialLatestNewsMidUnitId)
    }

    override fun getXpUrl(contentUrl: String): String {
        return firebaseRemoteConfig.getString(contentUrl)
    }

    override fun getYellowCardUrl(dfpEditorialSponsoredUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialSponsoredUnitId)
    }

    /**
     * The stored double is truncated to Int, so for example 30.0 becomes 30 and 29.99 becomes 29.
     */
    override fun getYearLimit(bettingBannerReloadFrequency: String): Int {
        return firebaseRemoteConfig.getDouble(bettingBannerReloadFrequency).toInt()
    }

    override fun getZoneUrl(dfpInterstitialTimeout: String): String {
        return firebaseRemoteConfig.getString(dfpInterstitialTimeout)
    }

    /**
     * Like every plain string getter here, it does not cache: each call asks Firebase again, so it
     * reflects the values Firebase currently has activated.
     */
    override fun getZoneId(dfpEditorialPremiumUnitId: String): String {
        return firebaseRemoteConfig.getString(dfpEditorialPremiumUnitId)
    }
}
