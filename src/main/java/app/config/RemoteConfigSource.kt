/*
 * Maps a remote configuration object (AppConfig) onto the app's Config model, field by field,
 * through a fresh Config.Builder on every call. Each value is handled under one of four rules.
 * Strings are copied only when InputUtils.isNotEmptyString accepts them. Objects and nullable
 * flags are copied only when non-null. Some lists are copied only when non-null and non-empty. A
 * few values are forwarded with no check at all. When a check fails, the setter is simply not
 * called, so that field keeps whatever the builder starts with. The class keeps no state of its
 * own beyond the AppConfig it is given, so each call reads the current AppConfig values again.
 */
package app.config

import app.config.model.AppConfig
import app.config3.FirebaseConfigSource
import app.datetime.InputUtils
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.config.sponsored.news.SponsoredNewsConfig

/**
 * Implements FirebaseConfigSource over a single AppConfig. Nothing is cached here, so whether two
 * calls give different Configs depends only on whether the AppConfig values changed between them.
 */
class RemoteConfigSource(private val firebaseRemoteConfig: AppConfig) : FirebaseConfigSource {

    /**
     * Reads every supported AppConfig property once, applies the matching guard, hands accepted
     * values to the builder and returns the built Config. A maintainer adding a field needs three
     * things: an AppConfig property, a builder setter, and a deliberate choice of guard. Choosing
     * no guard means a null or empty remote value is forwarded instead of being skipped.
     */
    override fun getConfig(): Config {
            // A new builder per call means a value set during an earlier call cannot leak into
            // this one. A field skipped by its guard here is never set from remote data in this
            // call.
            val configBuilder = Config.Builder()

            val dfpInterstitialUnitId = firebaseRemoteConfig.dfpInterstitialUnitId
            // This is the pattern for most string fields below. If isNotEmptyString rejects the
            // value, for example an empty unit id, the setter is not called and the builder's
            // starting value for that field stands. Only an accepted value replaces it.
            if (InputUtils.isNotEmptyString(dfpInterstitialUnitId)) {
                configBuilder.dfpInterstitialUnitId(dfpInterstitialUnitId)
            }

            val dfpHomeBannerUnitId = firebaseRemoteConfig.dfpHomeBannerUnitId
            if (InputUtils.isNotEmptyString(dfpHomeBannerUnitId)) {
                configBuilder.dfpHomeBannerUnitId(dfpHomeBannerUnitId)
            }

            val dfpHomeMpuUnitId = firebaseRemoteConfig.dfpHomeMpuUnitId
            if (InputUtils.isNotEmptyString(dfpHomeMpuUnitId)) {
                configBuilder.dfpHomeMpuUnitId(dfpHomeMpuUnitId)
            }

            val dfpHomeMpuAltUnitId = firebaseRemoteConfig.dfpHomeMpuAltUnitId
            if (InputUtils.isNotEmptyString(dfpHomeMpuAltUnitId)) {
                configBuilder.dfpHomeMpuAltUnitId(dfpHomeMpuAltUnitId)
            }

            val dfpHomeFixedBannerUnitId = firebaseRemoteConfig.dfpHomeFixedBannerUnitId
            if (InputUtils.isNotEmptyString(dfpHomeFixedBannerUnitId)) {
                configBuilder.dfpHomeFixedBannerUnitId(dfpHomeFixedBannerUnitId)
            }

            val dfpMatchBannerUnitId = firebaseRemoteConfig.dfpMatchBannerUnitId
            if (InputUtils.isNotEmptyString(dfpMatchBannerUnitId)) {
                configBuilder.dfpMatchBannerUnitId(dfpMatchBannerUnitId)
            }

            val dfpMatchMpuUnitId = firebaseRemoteConfig.dfpMatchMpuUnitId
            if (InputUtils.isNotEmptyString(dfpMatchMpuUnitId)) {
                configBuilder.dfpMatchMpuUnitId(dfpMatchMpuUnitId)
            }

            val dfpHomeExtraMpuUnitId = firebaseRemoteConfig.dfpHomeExtraMpuUnitId
            if (InputUtils.isNotEmptyString(dfpHomeExtraMpuUnitId)) {
                configBuilder.dfpHomeExtraMpuUnitId(dfpHomeExtraMpuUnitId)
            }

            val dfpNewsBannerUnitId = firebaseRemoteConfig.dfpNewsBannerUnitId
            if (InputUtils.isNotEmptyString(dfpNewsBannerUnitId)) {
                configBuilder.dfpNewsBannerUnitId(dfpNewsBannerUnitId)
            }

            val dfpNewsMpuUnitId = firebaseRemoteConfig.dfpNewsMpuUnitId
            if (InputUtils.isNotEmptyString(dfpNewsMpuUnitId)) {
                configBuilder.dfpNewsMpuUnitId(dfpNewsMpuUnitId)
            }

            // The interstitial timeout is checked with the same string test as the unit ids. An
            // empty timeout therefore leaves the builder's own timeout in place rather than
            // passing an empty value on.
            val interstitialTimeout = firebaseRemoteConfig.dfpInterstitialTimeout
            if (InputUtils.isNotEmptyString(interstitialTimeout)) {
                configBuilder.dfpInterstitialTimeout(interstitialTimeout)
            }


            val dfpMatchTabFixedBannerUnitId = firebaseRemoteConfig.dfpMatchTabFixedBannerUnitId
            if (InputUtils.isNotEmptyString(dfpMatchTabFixedBannerUnitId)){
                configBuilder.dfpMatchTabFixedBannerUnitId(dfpMatchTabFixedBannerUnitId)
            }

            val dfpOtherFixedBannerUnitId = firebaseRemoteConfig.dfpOtherFixedBannerUnitId
            if (InputUtils.isNotEmptyString(dfpOtherFixedBannerUnitId)){
                configBuilder.dfpOtherFixedBannerUnitId(dfpOtherFixedBannerUnitId)
            }

            val dfpTablesBannerUnitId = firebaseRemoteConfig.dfpTablesBannerUnitId
            if (InputUtils.isNotEmptyString(dfpTablesBannerUnitId)){
                configBuilder.dfpTablesBannerUnitId(dfpTablesBannerUnitId)
            }

            val dfpBettingBannerUnitId = firebaseRemoteConfig.dfpBettingBannerUnitId
            if (InputUtils.isNotEmptyString(dfpBettingBannerUnitId)){
                configBuilder.dfpBettingBannerUnitId(dfpBettingBannerUnitId)
            }

            // The country list arrives as a single string and uses the string check. The screens
            // value just below is only null-checked, so an empty but non-null screens value still
            // reaches the builder.
            val bettingCompatibleCountries = firebaseRemoteConfig.bettingCompatibleCountries
            if (InputUtils.isNotEmptyString(bettingCompatibleCountries)) {
                configBuilder.bettingCompatibleCountries(bettingCompatibleCountries)
            }

            val bettingCompatibleScreens = firebaseRemoteConfig.bettingCompatibleScreens
            if (bettingCompatibleScreens != null) {
                configBuilder.bettingCompatibleScreens(bettingCompatibleScreens)
            }

            // Only the reload type is guarded. The reload frequency on the next lines is always
            // forwarded, so whatever AppConfig returns for it replaces the builder's value, even
            // if the type was skipped.
            val bettingBannerReloadType = firebaseRemoteConfig.bettingBannerReloadType
            if (bettingBannerReloadType != null) {
                configBuilder.bettingBannerReloadType(bettingBannerReloadType)
            }
            // This call runs with no check, unlike the reload type just above it.
            configBuilder.bettingBannerReloadFrequency(firebaseRemoteConfig.bettingBannerReloadFrequency)

            val dfpCsbVideoUnitId = firebaseRemoteConfig.dfpCsbVideoUnitId
            if (InputUtils.isNotEmptyString(dfpCsbVideoUnitId)) {
                configBuilder.dfpCsbVideoUnitId(dfpCsbVideoUnitId)
            }

            // The AppConfig property ratingSurvey is read into a local named for a URL and
            // forwarded to the builder's ratingSurvey setter only when the string check passes.
            val surveyRatingUrl = firebaseRemoteConfig.ratingSurvey
            if (InputUtils.isNotEmptyString(surveyRatingUrl)) {
                configBuilder.ratingSurvey(surveyRatingUrl)
            }

            // socketSync is forwarded unconditionally, so the remote side alone decides the
            // builder's value for it.
            val socketSync = firebaseRemoteConfig.socketSync
            configBuilder.socketSync(socketSync)

            // This group of setters, from betting partners through compatible countries, is called
            // with no null or empty check. A null or empty remote value is passed straight to the
            // builder instead of leaving its starting value.
            configBuilder.bettingPartners(firebaseRemoteConfig.bettingPartners)

            configBuilder.bettingPartnerDuration(firebaseRemoteConfig.bettingPartnerDuration)
            configBuilder.mpuVisibilityRatioPercentage(firebaseRemoteConfig.mpuVisibilityRatioPercentage)

            configBuilder.compatibleLanguages(firebaseRemoteConfig.compatibleLanguages)
            configBuilder.compatibleCountries(firebaseRemoteConfig.compatibleCountries)

            // Unlike most strings in this method, the default language and the default country are
            // forwarded without isNotEmptyString. An empty remote value is passed on as it is, not
            // skipped.
            val defaultLanguage = firebaseRemoteConfig.defaultLanguage
            configBuilder.defaultLanguage(defaultLanguage)

            val defaultCountry = firebaseRemoteConfig.defaultCountry
            configBuilder.defaultCountry(defaultCountry)

            // From here the string fields go back to the usual string check. An empty country list
            // or link leaves the builder's value unchanged.
            val daznCompatibleCountries = firebaseRemoteConfig.daznCompatibleCountries
            if (InputUtils.isNotEmptyString(daznCompatibleCountries)) {
                configBuilder.daznCompatibleCountries(daznCompatibleCountries)
            }

            val videoCompatibleCountries = firebaseRemoteConfig.videoCompatibleCountries
            if (InputUtils.isNotEmptyString(videoCompatibleCountries)) {
                configBuilder.videoCompatibleCountries(videoCompatibleCountries)
            }

            val videoSections = firebaseRemoteConfig.videoSections
            if (InputUtils.isNotEmptyString(videoSections)) {
                configBuilder.videoSections(videoSections)
            }

            val daznDynamicLink = firebaseRemoteConfig.daznDynamicLink
            if (InputUtils.isNotEmptyString(daznDynamicLink)) {
                configBuilder.daznDynamicLink(daznDynamicLink)
            }

            val dfpFullscreenVideoUnitId = firebaseRemoteConfig.dfpFullscreenVideoUnitId
            if (InputUtils.isNotEmptyString(dfpFullscreenVideoUnitId)) {
                configBuilder.dfpFullscreenVideoUnitId(dfpFullscreenVideoUnitId)
            }

            val contentUrl = firebaseRemoteConfig.contentUrl
            if (InputUtils.isNotEmptyString(contentUrl)) {
                configBuilder.contentUrl(contentUrl)
            }

            val dfpEplayerVideoUnitId = firebaseRemoteConfig.dfpEplayerVideoUnitId
            if (InputUtils.isNotEmptyString(dfpEplayerVideoUnitId)) {
                configBuilder.dfpEplayerVideoUnitId(dfpEplayerVideoUnitId)
            }

            // Collections are skipped when null or empty. An empty list leaves the builder's own
            // interstitial countries in place, while a list with one entry is passed on. Without
            // the isNotEmpty test, an empty remote list would replace the builder's value.
            val interstitialCountries = firebaseRemoteConfig.interstitialCountries
            if (interstitialCountries != null && interstitialCountries.isNotEmpty()) {
                configBuilder.interstitialCountries(interstitialCountries)
            }

            // mpuLimit is forwarded without any check, so the remote value is always applied.
            configBuilder.mpuLimit(firebaseRemoteConfig.mpuLimit)

            // Structured objects such as the CMP configuration are copied only when present. A
            // missing object keeps the builder's value rather than setting null.
            val cmpConfig = firebaseRemoteConfig.cmpConfiguration
            if (cmpConfig != null) {
                configBuilder.cmpConfiguration(cmpConfig)
            }

            // Only null is filtered out here. A present value of 0 is therefore still forwarded,
            // while an absent value keeps the builder's refresh frequency.
            val liveScoreRefreshFrequency = firebaseRemoteConfig.liveScoreRefreshFrequency
            if (liveScoreRefreshFrequency != null) {
                configBuilder.liveScoreRefreshFrequency(liveScoreRefreshFrequency)
            }

            // This is a nullable flag. Only null is skipped, so an explicit false from the remote
            // side does reach the builder and can switch the option off. Absence leaves the
            // builder's value.
            val androidGoogleSignUpEnabled = firebaseRemoteConfig.androidGoogleSignUpEnabled
            if (androidGoogleSignUpEnabled != null) {
                configBuilder.androidGoogleSignUpEnabled(androidGoogleSignUpEnabled)
            }

            // This follows the same rule as interstitialCountries: a null or empty collection
            // leaves the builder's bottom tab competitions untouched.
            val bottomTabCompetitions = firebaseRemoteConfig.bottomTabCompetitions
            if (bottomTabCompetitions != null && bottomTabCompetitions.isNotEmpty()) {
                configBuilder.bottomTabCompetitions(bottomTabCompetitions)
            }

            // The contact email uses the string check, while the contact info object on the next
            // lines is only null-checked.
            val writeToUsContactEmail = firebaseRemoteConfig.writeToUsContactEmail
            if (InputUtils.isNotEmptyString(writeToUsContactEmail)) {
                configBuilder.writeToUsContactEmail(writeToUsContactEmail)
            }

            val contactInfo = firebaseRemoteConfig.contactInfo
            if (contactInfo != null) {
                configBuilder.contactInfo(contactInfo)
            }

            // The force-update configuration is an object, so it is set only when AppConfig
            // returns a non-null value.
            val forceAppUpdateConfiguration = firebaseRemoteConfig.forceAppUpdateConfiguration
            if (forceAppUpdateConfiguration != null) {
                configBuilder.forceAppUpdateConfiguration(forceAppUpdateConfiguration)
            }

            // Here zero is treated as "not provided". A value of 0 skips the setter, while 30 is
            // passed as 30. A negative number is not zero, so it is forwarded.
            val daysCmpRenewed = firebaseRemoteConfig.daysCmpRenewed
            if (daysCmpRenewed != 0) {
                configBuilder.daysCmpRenewed(daysCmpRenewed)
            }

            // This starts the run of slot UUID fields. Each one is forwarded only when its string
            // passes isNotEmptyString, and each guard is independent, so any subset may end up
            // set.
            val apsInterstitialSlotUuid = firebaseRemoteConfig.apsInterstitialSlotUuid
            if (InputUtils.isNotEmptyString(apsInterstitialSlotUuid)) {
                configBuilder.apsInterstitialSlotUuid(apsInterstitialSlotUuid)
            }

            val apsHomeMpuSlotUuid = firebaseRemoteConfig.apsHomeMpuSlotUuid
            if (InputUtils.isNotEmptyString(apsHomeMpuSlotUuid)) {
                configBuilder.apsHomeMpuSlotUuid(apsHomeMpuSlotUuid)
            }

            val apsHomeFixedBannerSlotUuid = firebaseRemoteConfig.apsHomeFixedBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsHomeFixedBannerSlotUuid)) {
                configBuilder.apsHomeFixedBannerSlotUuid(apsHomeFixedBannerSlotUuid)
            }

            val apsNewsBannerSlotUuid = firebaseRemoteConfig.apsNewsBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsNewsBannerSlotUuid)) {
                configBuilder.apsNewsBannerSlotUuid(apsNewsBannerSlotUuid)
            }

            val apsOtherFixedBannerSlotUuid = firebaseRemoteConfig.apsOtherFixedBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsOtherFixedBannerSlotUuid)){
                configBuilder.apsOtherFixedBannerSlotUuid(apsOtherFixedBannerSlotUuid)
            }

            val apsMatchBannerSlotUuid = firebaseRemoteConfig.apsMatchBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsMatchBannerSlotUuid)) {
                configBuilder.apsMatchBannerSlotUuid(apsMatchBannerSlotUuid)
            }

            val apsMatchTabFixedBannerSlotUuid = firebaseRemoteConfig.apsMatchTabFixedBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsMatchTabFixedBannerSlotUuid)) {
                configBuilder.apsMatchTabFixedBannerSlotUuid(apsMatchTabFixedBannerSlotUuid)
            }

            val apsMatchMpuSlotUuid = firebaseRemoteConfig.apsMatchMpuSlotUuid
            if (InputUtils.isNotEmptyString(apsMatchMpuSlotUuid)) {
                configBuilder.apsMatchMpuSlotUuid(apsMatchMpuSlotUuid)
            }

            val apsNewsBannerSlotUuid2 = firebaseRemoteConfig.apsNewsBannerSlotUuid
            if (InputUtils.isNotEmptyString(apsNewsBannerSlotUuid2)) {
                configBuilder.apsNewsBannerSlotUuid2(apsNewsBannerSlotUuid2)
            }

            val apsNewsMpuSlotUuid = firebaseRemoteConfig.apsNewsMpuSlotUuid
            if (InputUtils.isNotEmptyString(apsNewsMpuSlotUuid)) {
                configBuilder.apsNewsMpuSlotUuid(apsNewsMpuSlotUuid)
            }

            val apsHomeExtraMpuSlotUuid = firebaseRemoteConfig.apsHomeExtraMpuSlotUuid
            if (InputUtils.isNotEmptyString(apsHomeExtraMpuSlotUuid)) {
                configBuilder.apsHomeExtraMpuSlotUuid(apsHomeExtraMpuSlotUuid)
            }

            // This starts the editorial ad unit ids. Each uses the same string check, so a missing
            // id for one section does not affect the others.
            val dfpEditorialLatestNewsUnitId = firebaseRemoteConfig.dfpEditorialLatestNewsUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsUnitId)) {
                configBuilder.dfpEditorialLatestNewsUnitId(dfpEditorialLatestNewsUnitId)
            }

            val dfpEditorialLatestNewsMidUnitId = firebaseRemoteConfig.dfpEditorialLatestNewsMidUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsMidUnitId)) {
                configBuilder.dfpEditorialLatestNewsMidUnitId(dfpEditorialLatestNewsMidUnitId)
            }

            val dfpEditorialLatestNewsAltUnitId = firebaseRemoteConfig.dfpEditorialLatestNewsAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialLatestNewsAltUnitId)) {
                configBuilder.dfpEditorialLatestNewsAltUnitId(dfpEditorialLatestNewsAltUnitId)
            }

            val dfpEditorialGalleriesAltUnitId = firebaseRemoteConfig.dfpEditorialGalleriesAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialGalleriesAltUnitId)) {
                configBuilder.dfpEditorialGalleriesAltUnitId(dfpEditorialGalleriesAltUnitId)
            }

            val dfpEditorialTransfersUnitId = firebaseRemoteConfig.dfpEditorialTransfersUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersUnitId)) {
                configBuilder.dfpEditorialTransfersUnitId(dfpEditorialTransfersUnitId)
            }

            val dfpEditorialTransfersMidUnitId = firebaseRemoteConfig.dfpEditorialTransfersMidUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersMidUnitId)) {
                configBuilder.dfpEditorialTransfersMidUnitId(dfpEditorialTransfersMidUnitId)
            }

            val dfpEditorialTransfersAltUnitId = firebaseRemoteConfig.dfpEditorialTransfersAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersAltUnitId)) {
                configBuilder.dfpEditorialTransfersAltUnitId(dfpEditorialTransfersAltUnitId)
            }

            val dfpEditorialArticleUnitId = firebaseRemoteConfig.dfpEditorialArticleUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialArticleUnitId)) {
                configBuilder.dfpEditorialArticleUnitId(dfpEditorialArticleUnitId)
            }

            val dfpEditorialArticleAltUnitId = firebaseRemoteConfig.dfpEditorialArticleAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialArticleAltUnitId)) {
                configBuilder.dfpEditorialArticleAltUnitId(dfpEditorialArticleAltUnitId)
            }

            val dfpEditorialPremiumUnitId = firebaseRemoteConfig.dfpEditorialPremiumUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumUnitId)) {
                configBuilder.dfpEditorialPremiumUnitId(dfpEditorialPremiumUnitId)
            }

            val dfpEditorialPremiumMidUnitId = firebaseRemoteConfig.dfpEditorialPremiumMidUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumMidUnitId)) {
                configBuilder.dfpEditorialPremiumMidUnitId(dfpEditorialPremiumMidUnitId)
            }

            val dfpEditorialPremiumAltUnitId = firebaseRemoteConfig.dfpEditorialPremiumAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumAltUnitId)) {
                configBuilder.dfpEditorialPremiumAltUnitId(dfpEditorialPremiumAltUnitId)
            }

            // The sponsored banner and strip ad units follow the same string rule. An empty unit
            // leaves the builder's value for that one slot.
            val dfpEditorialSponsoredBannerUnit = firebaseRemoteConfig.dfpEditorialSponsoredBannerUnit
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredBannerUnit)) {
                configBuilder.dfpEditorialSponsoredBannerUnit(dfpEditorialSponsoredBannerUnit)
            }

            val dfpSponsoredHomeStickyTopStripAdUnit = firebaseRemoteConfig.dfpSponsoredHomeStickyTopStripAdUnit
            if (InputUtils.isNotEmptyString(dfpSponsoredHomeStickyTopStripAdUnit)) {
                configBuilder.dfpSponsoredHomeStickyTopStripAdUnit(dfpSponsoredHomeStickyTopStripAdUnit)
            }

            val dfpSponsoredArticleTopStripAdUnit = firebaseRemoteConfig.dfpSponsoredArticleTopStripAdUnit
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleTopStripAdUnit)) {
                configBuilder.dfpSponsoredArticleTopStripAdUnit(dfpSponsoredArticleTopStripAdUnit)
            }

            val dfpSponsoredArticleCommentStripAdUnit = firebaseRemoteConfig.dfpSponsoredArticleCommentStripAdUnit
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleCommentStripAdUnit)) {
                configBuilder.dfpSponsoredArticleCommentStripAdUnit(dfpSponsoredArticleCommentStripAdUnit)
            }

            val dfpSponsoredArticleBodyStripAdUnit = firebaseRemoteConfig.dfpSponsoredArticleBodyStripAdUnit
            if (InputUtils.isNotEmptyString(dfpSponsoredArticleBodyStripAdUnit)) {
                configBuilder.dfpSponsoredArticleBodyStripAdUnit(dfpSponsoredArticleBodyStripAdUnit)
            }

            val dfpEditorialSponsoredUnitId = firebaseRemoteConfig.dfpEditorialSponsoredUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredUnitId)) {
                configBuilder.dfpEditorialSponsoredUnitId(dfpEditorialSponsoredUnitId)
            }

            val dfpEditorialSponsoredAltUnitId = firebaseRemoteConfig.dfpEditorialSponsoredAltUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialSponsoredAltUnitId)) {
                configBuilder.dfpEditorialSponsoredAltUnitId(dfpEditorialSponsoredAltUnitId)
            }

            val dfpEditorialLatestBannerUnit = firebaseRemoteConfig.dfpEditorialLatestBannerUnit
            if (InputUtils.isNotEmptyString(dfpEditorialLatestBannerUnit)) {
                configBuilder.dfpEditorialLatestBannerUnit(dfpEditorialLatestBannerUnit)
            }

            val dfpEditorialPremiumBannerUnit = firebaseRemoteConfig.dfpEditorialPremiumBannerUnit
            if (InputUtils.isNotEmptyString(dfpEditorialPremiumBannerUnit)) {
                configBuilder.dfpEditorialPremiumBannerUnit(dfpEditorialPremiumBannerUnit)
            }

            val dfpEditorialTransfersBannerUnit = firebaseRemoteConfig.dfpEditorialTransfersBannerUnit
            if (InputUtils.isNotEmptyString(dfpEditorialTransfersBannerUnit)) {
                configBuilder.dfpEditorialTransfersBannerUnit(dfpEditorialTransfersBannerUnit)
            }

            // The article detail, team, competition, player, news fixed banner and other MPU unit
            // ids all use the string check.
            val dfpArticleDetailUnitId = firebaseRemoteConfig.dfpArticleDetailUnitId
            if (InputUtils.isNotEmptyString(dfpArticleDetailUnitId)) {
                configBuilder.dfpArticleDetailUnitId(dfpArticleDetailUnitId)
            }

            val dfpEditorialTeamUnitId = firebaseRemoteConfig.dfpEditorialTeamUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialTeamUnitId)) {
                configBuilder.dfpEditorialTeamUnitId(dfpEditorialTeamUnitId)
            }

            val dfpEditorialCompetitionUnitId = firebaseRemoteConfig.dfpEditorialCompetitionUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialCompetitionUnitId)) {
                configBuilder.dfpEditorialCompetitionUnitId(dfpEditorialCompetitionUnitId)
            }

            val dfpEditorialPlayerUnitId = firebaseRemoteConfig.dfpEditorialPlayerUnitId
            if (InputUtils.isNotEmptyString(dfpEditorialPlayerUnitId)) {
                configBuilder.dfpEditorialPlayerUnitId(dfpEditorialPlayerUnitId)
            }

            val dfpNewsFixedBannerUnitId = firebaseRemoteConfig.dfpNewsFixedBannerUnitId
            if (InputUtils.isNotEmptyString(dfpNewsFixedBannerUnitId)) {
                configBuilder.dfpNewsFixedBannerUnitId(dfpNewsFixedBannerUnitId)
            }

            val dfpOtherMpuUnitId = firebaseRemoteConfig.dfpOtherMpuUnitId
            if (InputUtils.isNotEmptyString(dfpOtherMpuUnitId)) {
                configBuilder.dfpOtherMpuUnitId(dfpOtherMpuUnitId)
            }

            // This nullable flag is forwarded when present. false is passed on, and only null is
            // skipped.
            val matchesListExtraMpuEnabled = firebaseRemoteConfig.matchesListExtraMpuEnabled
            if (matchesListExtraMpuEnabled != null) {
                configBuilder.matchesListExtraMpuEnabled(matchesListExtraMpuEnabled)
            }

            // The same null-only rule as above, applied to the news fixed banner flag.
            val newsFixedBannerEnabled = firebaseRemoteConfig.newsFixedBannerEnabled
            if (newsFixedBannerEnabled != null) {
                configBuilder.newsFixedBannerEnabled(newsFixedBannerEnabled)
            }

            // The explicit nullable type makes the null check below meaningful. A missing
            // sponsored news config leaves the builder's value.
            val sponsoredNews: SponsoredNewsConfig? = firebaseRemoteConfig.sponsoredNews
            if (sponsoredNews != null) {
                configBuilder.sponsoredNews(sponsoredNews)
            }

            // This value is checked only against null, not for emptiness as interstitialCountries
            // is. An empty but non-null value is therefore still forwarded.
            val sponsoredPredictorCountries = firebaseRemoteConfig.sponsoredPredictorCountries
            if (sponsoredPredictorCountries != null) {
                configBuilder.sponsoredPredictorCountries(sponsoredPredictorCountries)
            }

            // The templates are forwarded with no check, like the other unconditional setters, so
            // a null or empty remote value is passed to the builder.
            configBuilder.enetTemplates(firebaseRemoteConfig.enetTemplates)

            // Every field either has its remote value from above or the builder's starting value,
            // and build() produces the Config returned to the caller.
            return configBuilder.build()
        }
}
