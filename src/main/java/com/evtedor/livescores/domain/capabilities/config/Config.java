/*
 * Holds every remote setting as a public mutable field with a default initialiser, and builds
 * populated instances through the nested Builder. The Builder creates one Config up front. Each
 * setter overwrites one field and returns the Builder so calls can chain, and build hands back
 * that same instance. Setters called after build therefore still change the returned Config, so
 * each configuration needs its own Builder. EMPTY_CONFIG is made with no setters called, so it
 * carries only the initialisers' values. Because the fields are public, any code holding a Config,
 * EMPTY_CONFIG included, can change it in place.
 */
package com.evtedor.livescores.domain.capabilities.config;

import com.evtedor.livescores.data.entities.football.betting.BettingPartners;
import com.evtedor.livescores.data.entities.shared.CmpConfig;
import com.evtedor.livescores.data.entities.shared.InterstitialCountryConfig;
import com.evtedor.livescores.data.entities.shared.LiveScoreRefreshFrequency;
import com.evtedor.livescores.data.entities.shared.forced.update.ForcedAppUpdateConfiguration;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingCompatibleScreens;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;
import com.evtedor.livescores.domain.capabilities.config.betting.E2WidgetReloadType;
import com.evtedor.livescores.domain.capabilities.config.competition.BottomTabCompetition;
import com.evtedor.livescores.domain.capabilities.config.sponsored.news.SponsoredNewsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The application configuration: ad unit ids and ad switches, betting, locale, DAZN, video, socket
 * and consent settings. It is built from the remote configuration with a Builder and kept as JSON
 * by ConfigManager, so the field names are the JSON keys; several keep the capitalised names of the
 * configuration they were first read from. Values the remote configuration leaves out keep the
 * defaults: "" for texts, false for switches, 0 for numbers and empty values for the rest; the
 * interstitial and overlay switches stay null when left out, which their readers take as enabled.
 */
public class Config {

    /**
     * Configuration with every default, used until a configuration is loaded.
     */
    public static final Config EMPTY_CONFIG = new Builder().build();

    /**
     * Ad unit ids for the many placements. A field the Builder is not asked to set stays as the
     * empty string, which is the value that marks it as not given.
     */
    public String DfpInterstitialUnitId = "";
    public String DfpInstantInterstitialUnitId = "";
    /**
     * Kept as text, not as a number, like the unit ids around it, so any numeric use has to parse
     * it first.
     */
    public String DfpInterstitialTimeout = "";
    public String DfpHomeBannerUnitId = "";
    public String DfpHomeFixedBannerUnitId = "";
    public String DfpHomeMpuUnitId = "";
    public String DfpHomeMpuAltUnitId = "";
    public String DfpHomeExtraMpuUnitId = "";
    public String DfpMatchBannerUnitId = "";
    public String DfpMatchMpuUnitId = "";
    public String DfpMatchTabFixedBannerUnitId = "";
    public String DfpNewsBannerUnitId = "";
    public String DfpNewsFixedBannerUnitId = "";
    public String DfpNewsMpuUnitId = "";
    public String DfpOtherBannerUnitId = "";
    public String DfpOtherFixedBannerUnitId = "";
    public String DfpOtherMpuUnitId = "";
    public String DfpTablesBannerUnitId = "";
    public String DfpTablesFixedBannerUnitId = "";
    public String DfpSearchBannerUnitId = "";
    public String DfpSearchFixedBannerUnitId = "";
    public String DfpSettingsFixedBannerUnitId = "";
    public String DfpBettingBannerUnitId = "";
    public String DfpBettingFixedBannerUnitId = "";
    public String DfpCsbVideoUnitId = "";
    public String DfpWscVideoUnitId = "";
    public String DfpEplayerVideoUnitId = "";
    public String DfpFullscreenVideoUnitId = "";
    public String DfpArticleDetailUnitId = "";
    public String DfpOverlayUnitId = "";
    public String AdmobOverlayUnitId = "";
    public String AdmobNewsMpuUnitId = "";
    public String DfpEditorialLatestNewsUnitId = "";
    public String DfpEditorialLatestNewsMidUnitId = "";
    public String DfpEditorialLatestNewsAltUnitId = "";
    public String DfpEditorialPremiumUnitId = "";
    public String DfpEditorialPremiumMidUnitId = "";
    public String DfpEditorialPremiumAltUnitId = "";
    public String DfpEditorialTransfersUnitId = "";
    public String DfpEditorialTransfersMidUnitId = "";
    public String DfpEditorialTransfersAltUnitId = "";
    public String DfpEditorialGalleriesUnitId = "";
    public String DfpEditorialGalleriesAltUnitId = "";
    public String DfpEditorialArticleUnitId = "";
    public String DfpEditorialArticleAltUnitId = "";
    public String DfpEditorialTeamUnitId = "";
    public String DfpEditorialCompetitionUnitId = "";
    public String DfpEditorialPlayerUnitId = "";
    /**
     * Locale and availability settings arrive as single strings. Nothing in this class splits or
     * validates them, so their format is whatever the remote configuration sends.
     */
    public String BettingCompatibleCountries = "";
    public String CompatibleLanguages = "";
    public String CompatibleCountries = "";
    public String DefaultLanguage = "";
    public String DefaultCountry = "";
    public String DAZNCompatibleCountries = "";
    public String DAZNDynamicLink = "";
    public String dfpEditorialLatestBannerUnitId = "";
    public String dfpEditorialPremiumBannerUnitId = "";
    public String dfpEditorialTransfersBannerUnitId = "";
    public String dfpEditorialSponsoredBannerUnitId = "";
    public String dfpEditorialSponsoredUnitId = "";
    public String dfpEditorialSponsoredAltUnitId = "";
    public String dfpSponsoredHomeStickyTopStripAdUnit = "";
    public String dfpSponsoredArticleTopStripAdUnit = "";
    public String dfpSponsoredArticleBodyStripAdUnit = "";
    public String dfpSponsoredArticleCommentStripAdUnit = "";
    /**
     * The aps slot ids follow the same rule as the unit ids above: they stay "" until set and are
     * stored exactly as given.
     */
    public String apsHomeFixedBannerSlotUuid = "";
    public String apsHomeMpuSlotUuid = "";
    public String apsHomeExtraMpuSlotUuid = "";
    public String apsMatchBannerSlotUuid = "";
    public String apsMatchMpuSlotUuid = "";
    public String apsMatchTabFixedBannerSlotUuid = "";
    public String apsNewsBannerSlotUuid = "";
    public String apsNewsBannerSlotUuid2 = "";
    public String apsNewsMpuSlotUuid = "";
    public String apsOtherFixedBannerSlotUuid = "";
    public String apsInterstitialSlotUuid = "";
    /**
     * Free-text settings such as a URL, an email and a survey value are stored without any format
     * check.
     */
    public String contentUrl = "";
    public String writeToUsContactEmail = "";
    public String ratingSurvey = "";
    public String videoCompatibleCountries = "";
    public String videoSections = "";
    public String sponsoredPredictorCountries = "";
    public String socketBannedCountries = "";
    /**
     * The placement switches are primitives, so a switch the Builder does not set reads as false,
     * meaning off.
     */
    public boolean NewsFixedBannerEnabled = false;
    public boolean NewsBannerEnabled = false;
    public boolean NewsMpuEnabled = false;
    public boolean MatchBannerEnabled = false;
    public boolean MatchExtraBannerEnabled = false;
    public boolean MatchMpuEnabled = false;
    public boolean MatchTabFixedBannerEnabled = false;
    public boolean MatchesListBannerEnabled = false;
    public boolean MatchesListFixedBannerEnabled = false;
    public boolean MatchesListMpuEnabled = false;
    public boolean MatchesListExtraMpuEnabled = false;
    public boolean OtherBannerEnabled = false;
    public boolean OtherFixedBannerEnabled = false;
    public boolean TablesBannerEnabled = false;
    public boolean TablesFixedBannerEnabled = false;
    public boolean SearchBannerEnabled = false;
    public boolean SearchFixedBannerEnabled = false;
    public boolean SettingsFixedBannerEnabled = false;
    public boolean BettingBannerEnabled = false;
    public boolean BettingFixedBannerEnabled = false;
    /**
     * Boxed, unlike the switches above, so three states exist: true, false and null. Unboxing one
     * into a boolean without a null check throws NullPointerException when the value was left out.
     */
    public Boolean InterstitialEnabled = null;
    public Boolean InstantInterstitialEnabled = null;
    public Boolean OverlayEnabled = null;
    /**
     * isSocketSync is the field the Builder's socketSync setter writes.
     */
    public boolean isSocketSync = false;
    public boolean androidGoogleSignUpEnabled = false;
    public boolean mpuVisibilityPriority = false;
    /**
     * Defaults to 0. Nothing here bounds it, so zero or negative values are kept as given.
     */
    public int MpuLimit = 0;
    /**
     * The overlay frequencies are text, not ints, unlike the reload frequency below.
     */
    public String DfpOverlayFrequency = "";
    public String AdmobOverlayFrequency = "";
    /**
     * The integer settings default to 0 and are stored without checks.
     */
    public int BettingBannerReloadFrequency = 0;
    public int BettingBannerHeight = 0;
    public int bettingPartnerDuration = 0;
    /**
     * Named as a percentage, but it holds any int; no check against 0 to 100 happens here.
     */
    public int mpuVisibilityRatioPercentage = 0;
    public int daysCmpRenewed = 0;
    /**
     * NONE is the reload type when none is given.
     */
    public E2WidgetReloadType BettingBannerReloadType = E2WidgetReloadType.NONE;
    /**
     * Object-valued settings start as new instances rather than null, so a Config built with no
     * setters, such as EMPTY_CONFIG, can be read without null checks on them. A Builder setter
     * given null replaces the instance with null.
     */
    public BettingCompatibleScreens bettingCompatibleScreens = new BettingCompatibleScreens();
    public List<BottomTabCompetition> BottomTabCompetitions = new ArrayList<BottomTabCompetition>();
    public List<InterstitialCountryConfig> interstitialConfigs = new ArrayList<InterstitialCountryConfig>();
    public CmpConfig CmpConfig = new CmpConfig();
    public LiveScoreRefreshFrequency LiveScoreRefreshFrequency = new LiveScoreRefreshFrequency();
    public ForcedAppUpdateConfiguration forceAppUpdateConfiguration = new ForcedAppUpdateConfiguration();
    public ContactInfo contactInfo = new ContactInfo();
    public EnetTemplates enetTemplates = new EnetTemplates();
    public SponsoredNewsConfig sponsoredNews = new SponsoredNewsConfig();
    /**
     * Filled only by bettingPartners, which turns the remote partner entries into BettingPartner
     * objects.
     */
    public List<BettingPartner> bettingPartnerList = new ArrayList<BettingPartner>();

    /**
     * Collects remote values; each setter names the remote key it is read from.
     */
    public static class Builder {
        /**
         * The single instance that every setter writes into and that build returns.
         */
        private final Config config = new Config();

        /**
         * Like every String setter here, this stores the value unchanged. A null value replaces
         * the "" default with null.
         */
        public Builder dfpInterstitialUnitId(String value) {
            config.DfpInterstitialUnitId = value;
            return this;
        }

        public Builder dfpInterstitialTimeout(String value) {
            config.DfpInterstitialTimeout = value;
            return this;
        }

        public Builder dfpHomeBannerUnitId(String value) {
            config.DfpHomeBannerUnitId = value;
            return this;
        }

        public Builder dfpHomeFixedBannerUnitId(String value) {
            config.DfpHomeFixedBannerUnitId = value;
            return this;
        }

        public Builder dfpHomeMpuUnitId(String value) {
            config.DfpHomeMpuUnitId = value;
            return this;
        }

        public Builder dfpHomeMpuAltUnitId(String value) {
            config.DfpHomeMpuAltUnitId = value;
            return this;
        }

        public Builder dfpHomeExtraMpuUnitId(String value) {
            config.DfpHomeExtraMpuUnitId = value;
            return this;
        }

        public Builder dfpMatchBannerUnitId(String value) {
            config.DfpMatchBannerUnitId = value;
            return this;
        }

        public Builder dfpMatchMpuUnitId(String value) {
            config.DfpMatchMpuUnitId = value;
            return this;
        }

        public Builder dfpMatchTabFixedBannerUnitId(String value) {
            config.DfpMatchTabFixedBannerUnitId = value;
            return this;
        }

        public Builder dfpNewsBannerUnitId(String value) {
            config.DfpNewsBannerUnitId = value;
            return this;
        }

        public Builder dfpNewsFixedBannerUnitId(String value) {
            config.DfpNewsFixedBannerUnitId = value;
            return this;
        }

        public Builder dfpNewsMpuUnitId(String value) {
            config.DfpNewsMpuUnitId = value;
            return this;
        }

        public Builder dfpOtherFixedBannerUnitId(String value) {
            config.DfpOtherFixedBannerUnitId = value;
            return this;
        }

        public Builder dfpOtherMpuUnitId(String value) {
            config.DfpOtherMpuUnitId = value;
            return this;
        }

        public Builder dfpTablesBannerUnitId(String value) {
            config.DfpTablesBannerUnitId = value;
            return this;
        }

        public Builder dfpBettingBannerUnitId(String value) {
            config.DfpBettingBannerUnitId = value;
            return this;
        }

        public Builder dfpCsbVideoUnitId(String value) {
            config.DfpCsbVideoUnitId = value;
            return this;
        }

        public Builder dfpEplayerVideoUnitId(String value) {
            config.DfpEplayerVideoUnitId = value;
            return this;
        }

        public Builder dfpFullscreenVideoUnitId(String value) {
            config.DfpFullscreenVideoUnitId = value;
            return this;
        }

        public Builder dfpArticleDetailUnitId(String value) {
            config.DfpArticleDetailUnitId = value;
            return this;
        }

        public Builder dfpEditorialLatestNewsUnitId(String value) {
            config.DfpEditorialLatestNewsUnitId = value;
            return this;
        }

        public Builder dfpEditorialLatestNewsMidUnitId(String value) {
            config.DfpEditorialLatestNewsMidUnitId = value;
            return this;
        }

        public Builder dfpEditorialLatestNewsAltUnitId(String value) {
            config.DfpEditorialLatestNewsAltUnitId = value;
            return this;
        }

        public Builder dfpEditorialPremiumUnitId(String value) {
            config.DfpEditorialPremiumUnitId = value;
            return this;
        }

        public Builder dfpEditorialPremiumMidUnitId(String value) {
            config.DfpEditorialPremiumMidUnitId = value;
            return this;
        }

        public Builder dfpEditorialPremiumAltUnitId(String value) {
            config.DfpEditorialPremiumAltUnitId = value;
            return this;
        }

        public Builder dfpEditorialTransfersUnitId(String value) {
            config.DfpEditorialTransfersUnitId = value;
            return this;
        }

        public Builder dfpEditorialTransfersMidUnitId(String value) {
            config.DfpEditorialTransfersMidUnitId = value;
            return this;
        }

        public Builder dfpEditorialTransfersAltUnitId(String value) {
            config.DfpEditorialTransfersAltUnitId = value;
            return this;
        }

        public Builder dfpEditorialGalleriesAltUnitId(String value) {
            config.DfpEditorialGalleriesAltUnitId = value;
            return this;
        }

        public Builder dfpEditorialArticleUnitId(String value) {
            config.DfpEditorialArticleUnitId = value;
            return this;
        }

        public Builder dfpEditorialArticleAltUnitId(String value) {
            config.DfpEditorialArticleAltUnitId = value;
            return this;
        }

        public Builder dfpEditorialTeamUnitId(String value) {
            config.DfpEditorialTeamUnitId = value;
            return this;
        }

        public Builder dfpEditorialCompetitionUnitId(String value) {
            config.DfpEditorialCompetitionUnitId = value;
            return this;
        }

        public Builder dfpEditorialPlayerUnitId(String value) {
            config.DfpEditorialPlayerUnitId = value;
            return this;
        }

        public Builder bettingCompatibleCountries(String value) {
            config.BettingCompatibleCountries = value;
            return this;
        }

        public Builder compatibleLanguages(String value) {
            config.CompatibleLanguages = value;
            return this;
        }

        public Builder compatibleCountries(String value) {
            config.CompatibleCountries = value;
            return this;
        }

        public Builder defaultLanguage(String value) {
            config.DefaultLanguage = value;
            return this;
        }

        public Builder defaultCountry(String value) {
            config.DefaultCountry = value;
            return this;
        }

        public Builder daznCompatibleCountries(String value) {
            config.DAZNCompatibleCountries = value;
            return this;
        }

        public Builder daznDynamicLink(String value) {
            config.DAZNDynamicLink = value;
            return this;
        }

        /**
         * The setter's name lacks the Id suffix of the field it sets; the other three
         * dfpEditorial…BannerUnit setters below follow the same pattern.
         */
        public Builder dfpEditorialLatestBannerUnit(String value) {
            config.dfpEditorialLatestBannerUnitId = value;
            return this;
        }

        public Builder dfpEditorialPremiumBannerUnit(String value) {
            config.dfpEditorialPremiumBannerUnitId = value;
            return this;
        }

        public Builder dfpEditorialTransfersBannerUnit(String value) {
            config.dfpEditorialTransfersBannerUnitId = value;
            return this;
        }

        public Builder dfpEditorialSponsoredBannerUnit(String value) {
            config.dfpEditorialSponsoredBannerUnitId = value;
            return this;
        }

        public Builder dfpEditorialSponsoredUnitId(String value) {
            config.dfpEditorialSponsoredUnitId = value;
            return this;
        }

        public Builder dfpEditorialSponsoredAltUnitId(String value) {
            config.dfpEditorialSponsoredAltUnitId = value;
            return this;
        }

        public Builder dfpSponsoredHomeStickyTopStripAdUnit(String value) {
            config.dfpSponsoredHomeStickyTopStripAdUnit = value;
            return this;
        }

        public Builder dfpSponsoredArticleTopStripAdUnit(String value) {
            config.dfpSponsoredArticleTopStripAdUnit = value;
            return this;
        }

        public Builder dfpSponsoredArticleBodyStripAdUnit(String value) {
            config.dfpSponsoredArticleBodyStripAdUnit = value;
            return this;
        }

        public Builder dfpSponsoredArticleCommentStripAdUnit(String value) {
            config.dfpSponsoredArticleCommentStripAdUnit = value;
            return this;
        }

        public Builder apsHomeFixedBannerSlotUuid(String value) {
            config.apsHomeFixedBannerSlotUuid = value;
            return this;
        }

        public Builder apsHomeMpuSlotUuid(String value) {
            config.apsHomeMpuSlotUuid = value;
            return this;
        }

        public Builder apsHomeExtraMpuSlotUuid(String value) {
            config.apsHomeExtraMpuSlotUuid = value;
            return this;
        }

        public Builder apsMatchBannerSlotUuid(String value) {
            config.apsMatchBannerSlotUuid = value;
            return this;
        }

        public Builder apsMatchMpuSlotUuid(String value) {
            config.apsMatchMpuSlotUuid = value;
            return this;
        }

        public Builder apsMatchTabFixedBannerSlotUuid(String value) {
            config.apsMatchTabFixedBannerSlotUuid = value;
            return this;
        }

        public Builder apsNewsBannerSlotUuid(String value) {
            config.apsNewsBannerSlotUuid = value;
            return this;
        }

        public Builder apsNewsBannerSlotUuid2(String value) {
            config.apsNewsBannerSlotUuid2 = value;
            return this;
        }

        public Builder apsNewsMpuSlotUuid(String value) {
            config.apsNewsMpuSlotUuid = value;
            return this;
        }

        public Builder apsOtherFixedBannerSlotUuid(String value) {
            config.apsOtherFixedBannerSlotUuid = value;
            return this;
        }

        public Builder apsInterstitialSlotUuid(String value) {
            config.apsInterstitialSlotUuid = value;
            return this;
        }

        public Builder contentUrl(String value) {
            config.contentUrl = value;
            return this;
        }

        public Builder writeToUsContactEmail(String value) {
            config.writeToUsContactEmail = value;
            return this;
        }

        public Builder ratingSurvey(String value) {
            config.ratingSurvey = value;
            return this;
        }

        public Builder videoCompatibleCountries(String value) {
            config.videoCompatibleCountries = value;
            return this;
        }

        public Builder videoSections(String value) {
            config.videoSections = value;
            return this;
        }

        public Builder sponsoredPredictorCountries(String value) {
            config.sponsoredPredictorCountries = value;
            return this;
        }

        /**
         * Boolean setters overwrite the false default; passing false is the same as not calling
         * them.
         */
        public Builder newsFixedBannerEnabled(boolean value) {
            config.NewsFixedBannerEnabled = value;
            return this;
        }

        public Builder matchesListExtraMpuEnabled(boolean value) {
            config.MatchesListExtraMpuEnabled = value;
            return this;
        }

        /**
         * Writes isSocketSync; the setter and the field have different names.
         */
        public Builder socketSync(boolean value) {
            config.isSocketSync = value;
            return this;
        }

        public Builder androidGoogleSignUpEnabled(boolean value) {
            config.androidGoogleSignUpEnabled = value;
            return this;
        }

        /**
         * Stored without a range check; 0 is also the default, so passing 0 is the same as not
         * calling the setter.
         */
        public Builder mpuLimit(int value) {
            config.MpuLimit = value;
            return this;
        }

        public Builder bettingBannerReloadFrequency(int value) {
            config.BettingBannerReloadFrequency = value;
            return this;
        }

        public Builder bettingPartnerDuration(int value) {
            config.bettingPartnerDuration = value;
            return this;
        }

        public Builder mpuVisibilityRatioPercentage(int value) {
            config.mpuVisibilityRatioPercentage = value;
            return this;
        }

        public Builder daysCmpRenewed(int value) {
            config.daysCmpRenewed = value;
            return this;
        }

        /**
         * A null argument replaces the NONE default with null.
         */
        public Builder bettingBannerReloadType(E2WidgetReloadType value) {
            config.BettingBannerReloadType = value;
            return this;
        }

        public Builder bettingCompatibleScreens(BettingCompatibleScreens value) {
            config.bettingCompatibleScreens = value;
            return this;
        }

        /**
         * The list is stored by reference, so changes the caller makes later show up in the
         * Config. A null argument replaces the empty default.
         */
        public Builder bottomTabCompetitions(List<BottomTabCompetition> value) {
            config.BottomTabCompetitions = value;
            return this;
        }

        /**
         * Takes an ArrayList rather than a List and writes the interstitialConfigs field, whose
         * name differs from the setter's.
         */
        public Builder interstitialCountries(ArrayList<InterstitialCountryConfig> value) {
            config.interstitialConfigs = value;
            return this;
        }

        /**
         * Writes the field named CmpConfig, whose name matches its type.
         */
        public Builder cmpConfiguration(CmpConfig value) {
            config.CmpConfig = value;
            return this;
        }

        public Builder liveScoreRefreshFrequency(LiveScoreRefreshFrequency value) {
            config.LiveScoreRefreshFrequency = value;
            return this;
        }

        public Builder forceAppUpdateConfiguration(ForcedAppUpdateConfiguration value) {
            config.forceAppUpdateConfiguration = value;
            return this;
        }

        public Builder contactInfo(ContactInfo value) {
            config.contactInfo = value;
            return this;
        }

        public Builder enetTemplates(EnetTemplates value) {
            config.enetTemplates = value;
            return this;
        }

        public Builder sponsoredNews(SponsoredNewsConfig value) {
            config.sponsoredNews = value;
            return this;
        }

        /**
         * Partners of the remote configuration (id and name); their texts, colours and links stay
         * empty.
         */
        public Builder bettingPartners(List<BettingPartners> partners) {
            // A new list is built on every call, so a second call replaces the first call's
            // partners instead of adding to them.
            List<BettingPartner> list = new ArrayList<>();
            // A null input gives an empty list, not null, unlike the other object setters, which
            // store null as given. For example, two partners in give a two-element list in the
            // same order. Elements must not be null, because getId() is called on each one.
            if (partners != null) {
                for (BettingPartners partner : partners) {
                    list.add(new BettingPartner(partner.getId(), partner.getName()));
                }
            }
            config.bettingPartnerList = list;
            return this;
        }

        /**
         * Returns the Builder's own Config, not a copy, so every build() on one Builder returns
         * the same object.
         */
        public Config build() {
            return config;
        }
    }
}
