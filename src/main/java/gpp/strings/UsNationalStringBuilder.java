/*
 * Reads the stored GPP server configuration from the SDK's private preferences and turns its
 * category and general settings into the US National section fields. It then writes the encoded
 * result to the default shared preferences under IABGPP_7_String. computeUSNationalString is the
 * entry point: it checks the GPP-enabled flag and the active template, then calls
 * buildUsNationalString, which parses the configuration, maps each value and encodes the fields.
 * Both methods choose their preference source the same way. When the multi-profile flag is true
 * they read through a ProfilePreferences for the active profile id; otherwise they read the plain
 * OTT_DEFAULT_USER file. The only state the methods share is the context field, which the
 * constructor sets.
 */
package gpp.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.gpp.storage.BitStrings;
import app.gpp.storage.GppDataStorage;
import app.gpp.storage.GppSectionMapper;
import app.gpp.storage.GppStringFormatter;
import app.gpp.storage.SectionEncoder;
import consent.sdk.lib.core.utils.profile.ProfilePreferences;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import static app.support.common.helpers.Helpers.getPrefsByName;
import static app.support.common.helpers.Helpers.logException;
import static app.support.common.helpers.Helpers.readBoolPref;
import static consent.sdk.lib.core.utils.JsonUtils.isEmptyJson;
import static consent.sdk.lib.core.utils.StringUtils.isNullOrEmpty;
import static app.consent.storage.BoolParser.parseBool;

/**
 * Computes the US National GPP string (section 7) and stores it in the default shared preferences.
 */
public class UsNationalStringBuilder {

    /**
     * Both methods read preferences through this context, and computeUSNationalString also writes
     * through it. It is public and not final, so reassigning it changes where both methods read
     * and write.
     */
    public Context context;

    /**
     * Computes the US National GPP string and stores it as {@code IABGPP_7_String}
     * when GPP is enabled and the US National flow is active.
     */
    public void computeUSNationalString() {
        // Any exception thrown by the gate checks or by buildUsNationalString is caught below and
        // only logged. Nothing is written before the final put, so a failure leaves any earlier
        // stored IABGPP_7_String in place.
        try {

            // ── Gate checks ─────────────────────────────────────────────────────────
            Context ctx = context;
            SharedPreferences mSharedPreferences = ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);

            boolean isMultiProfileStringAPIEnabled = false;
            ProfilePreferences profileSyncSP = null;
            SharedPreferences ottDefaultPref = ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
            // OT_ENABLE_MULTI_PROFILE is stored as a string, so parseBool converts it, with false
            // as the default. When it is true, reads go through a ProfilePreferences bound to
            // OT_ACTIVE_PROFILE_ID, which is an empty string if that key is unset.
            if (parseBool(
                    ottDefaultPref.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()), false)) {
                String profileId = mSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profileSyncSP = new ProfilePreferences(ctx, mSharedPreferences, profileId);
                isMultiProfileStringAPIEnabled = true;
            }


            SharedPreferences sharedPreferences1;
            boolean isMultiProfileStringAPIEnabled1 = false;
            ProfilePreferences profileSyncSP1 = null;
            sharedPreferences1 = ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
            if (parseBool(ctx.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()), false)) {
                String profileId = sharedPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                profileSyncSP1 = new ProfilePreferences(ctx, sharedPreferences1, profileId);
                isMultiProfileStringAPIEnabled1 = true;
            }
            new GppDataStorage(ctx);
            // A missing OT_GPP_IS_ENABLED key reads as false, so activeFlow stays empty and the
            // method returns at the gate below.
            boolean useGppString = ((isMultiProfileStringAPIEnabled1) ? profileSyncSP1 : sharedPreferences1).getBoolean("OT_GPP_IS_ENABLED", false);
            String activeFlow = "";
            if(useGppString) {
                 // The flow starts from OT_TEMPLATE_TYPE, and a null or empty value is normalised
                 // to an empty string. When OT_USE_GPP_USNATIONAL is true, that overrides any
                 // template value, so a template of another type still passes the gate.
                 activeFlow = ((isMultiProfileStringAPIEnabled) ? profileSyncSP : mSharedPreferences).getString("OT_TEMPLATE_TYPE", "");
                if (isNullOrEmpty(activeFlow)) {
                    activeFlow = "";
                }

                if (((isMultiProfileStringAPIEnabled) ? profileSyncSP : mSharedPreferences)
                        .getBoolean("OT_USE_GPP_USNATIONAL", false)) {
                        activeFlow = "USNATIONAL";
                }
            }
            // Only continue when GPP is enabled and the US National flow is active
            if (!useGppString || !"USNATIONAL".equalsIgnoreCase(activeFlow)) return;

            // This returns an empty string when the stored data is empty or malformed, lacks
            // categoryIds, or has an empty categoryIds object. The write below is skipped in each
            // of those cases.
            String gppString = buildUsNationalString();

            OTLogger.a(Log.INFO, "OneTrust", "Gpp - US NATIONAL String : " + gppString);

            if (!isNullOrEmpty(gppString)) {
                // The string goes to the default shared preferences, not the OTT_DEFAULT_USER file
                // read above, so consumers must look there. apply() updates memory at once and
                // persists to disk asynchronously.
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString("IABGPP_7_String", gppString)
                        .apply();
            }
        } catch (Exception e) {
            OTLogger.a(Log.ERROR, "OneTrust", "computeUSNationalString failed:" + e);
        }
    }

    /**
     * Builds the encoded Section 7 string from the stored GPP server data.
     */
    public final String buildUsNationalString() throws JSONException  {
        // Initialize shared preferences and data storage objects
        Context mContext = context;
        // The same multi-profile choice as in computeUSNationalString, here read through
        // readBoolPref. The selected source then supplies OT_GPP_SERVER_DATA.
        SharedPreferences mSharedPreferences = getPrefsByName("com.onetrust.otpublishers.headless.preference",
                "OTT_DEFAULT_USER", mContext, Context.MODE_PRIVATE);
        SharedPreferences ottDefaultPref = getPrefsByName("com.onetrust.otpublishers.headless.preference",
                "OTT_DEFAULT_USER", mContext, Context.MODE_PRIVATE);
        boolean isMultiProfileStringAPIEnabled = false;
        ProfilePreferences profileSyncSP = null;
        if (readBoolPref(Boolean.FALSE, ottDefaultPref, "OT_ENABLE_MULTI_PROFILE", false)) {
            String profileId = mSharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            profileSyncSP = new ProfilePreferences(mContext, mSharedPreferences, profileId);
            isMultiProfileStringAPIEnabled = true;
        }
        String gppData = "";
        GppDataStorage mGPPDataStorage = new GppDataStorage(mContext);
        // Retrieve GPP data based on the multi-profile setting
        gppData = (isMultiProfileStringAPIEnabled ? profileSyncSP : mSharedPreferences)
                .getString("OT_GPP_SERVER_DATA", "");
        // Parse the JSON data; invalid data falls back to an empty object
        JSONObject jsonObject;
        // Both empty and unparsable data end up as an empty object. An empty object has no
        // categoryIds, so the check below returns an empty string instead of throwing.
        if (isNullOrEmpty(gppData)) {
            jsonObject = new JSONObject();
        } else {
            try {
                jsonObject = new JSONObject(gppData);
            } catch (JSONException e) {
                logException("GPPStringHandlergetGppData failed :", e, Log.ERROR, "OneTrust");
                jsonObject = new JSONObject();
            }
        }

        if(!jsonObject.has("categoryIds")) return "";

        // If categoryIds exists but is not a JSON object, getJSONObject throws a JSONException.
        // That propagates to the caller, and computeUSNationalString catches and logs it.
        JSONObject categoryIds = jsonObject.getJSONObject("categoryIds");
        JSONObject generalConfig = new JSONObject();
        // When general is absent or empty, generalConfig stays an empty object. Every optBoolean
        // below then returns false and every optString returns "", which turns off the
        // known-child, sensitive-data and MSPA branches and leaves their fields at 0.
        if(jsonObject.has("general") && !isEmptyJson(jsonObject.getJSONObject("general"))) generalConfig = jsonObject.getJSONObject("general");


        // Guard against missing categories
        if (isEmptyJson(categoryIds)) {
            return "";
        }

        GppSectionMapper mapper = new GppSectionMapper(context);

        // ── Section 7 — notice and opt-out fields ──────────────────────────────
        boolean applicableKnownChildSD = generalConfig.optBoolean("knownChildApplicable");

        // Notice fields are 1 or 0 depending on isAffirmative, while the opt-out fields take
        // whatever toSectionValue returns. A missing category key yields "" from optString, and
        // that empty string is still passed to the mapper.
        int sharingOptOutNotice = mapper.isAffirmative(categoryIds.optString("sharePI"))    ? 1 : 0;
        int saleOptOutNotice   = mapper.isAffirmative(categoryIds.optString("salePI"))    ? 1 : 0;
        int targetOptOutNotice = mapper.isAffirmative(categoryIds.optString("targetedAd")) ? 1 : 0;
        int saleOptOut         = mapper.toSectionValue(categoryIds.optString("salePI"));
        int sharingOptOut      = mapper.toSectionValue(categoryIds.optString("sharePI"));
        // These two notices start at 0 and are raised only after the sensitive data values have
        // been encoded.
        int sensitiveDataProcessingNotice  = 0;
        int sensitiveDataLimitNotice = 0;

        int targetingAdOptOut  =mapper.toSectionValue(categoryIds.optString("targetedAd"));
        int personalData  =mapper.toSectionValue(categoryIds.optString("personalData"));


        // Known child sensitive data consents, only read when applicable
        int knownChildSellConsent = 0;
        int knownChildShareConsent = 0;
        // When knownChildApplicable is false or absent, both consents stay 0 and the field encodes
        // two zero values.
        if (applicableKnownChildSD) {
            knownChildSellConsent = mapper.toSectionValue(categoryIds.optString("personalDataConsentAboveAge"));
            knownChildShareConsent = mapper.toSectionValue(categoryIds.optString("personalDataConsentBelowAge"));
        }
        HashMap<String, Integer> knownChildConsentsDetails = new HashMap<>();
        knownChildConsentsDetails.put("knownChildSell", knownChildSellConsent);
        knownChildConsentsDetails.put("knownChildShare", knownChildShareConsent);
        StringBuilder knownChildSensitiveDataConsents = new StringBuilder();
        // HashMap iteration order is undefined, so the fixed key array makes Sell always come
        // before Share. Each value is converted with width 2 and appended, so the result is the
        // two parts concatenated.
        for (String key : new String[]{"knownChildSell", "knownChildShare"}) {
            Integer consentValue = knownChildConsentsDetails.get(key);
            if (consentValue != null) {
                knownChildSensitiveDataConsents.append(BitStrings.toBitString(consentValue, 2));
            }
        }

        // Sensitive data processing values (sdp1–sdp12), encoded into the sensitiveDataOptOut field
        boolean applicableSensitiveDataProcess = generalConfig.optBoolean("sensitiveDataProcessApplicable");
        int sensitiveDataProcessingSdp1 = 0;
        int sensitiveDataProcessingSdp2 = 0;
        int sensitiveDataProcessingSdp3 = 0;
        int sensitiveDataProcessingSdp4 = 0;
        int sensitiveDataProcessingSdp5 = 0;
        int sensitiveDataProcessingSdp6 = 0;
        int sensitiveDataProcessingSdp7 = 0;
        int sensitiveDataProcessingSdp8 = 0;
        int sensitiveDataProcessingSdp9 = 0;
        int sensitiveDataProcessingSdp10 = 0;
        int sensitiveDataProcessingSdp11 = 0;
        int sensitiveDataProcessingSdp12 = 0;
        // When sensitiveDataProcessApplicable is false, all twelve values stay 0.
        if (applicableSensitiveDataProcess) {
            sensitiveDataProcessingSdp1 = mapper.toSectionValue(categoryIds.optString("race"));
            sensitiveDataProcessingSdp2 = mapper.toSectionValue(categoryIds.optString("religion"));
            sensitiveDataProcessingSdp3 = mapper.toSectionValue(categoryIds.optString("health"));
            sensitiveDataProcessingSdp4 = mapper.toSectionValue(categoryIds.optString("sexualOrientation"));
            sensitiveDataProcessingSdp5 = mapper.toSectionValue(categoryIds.optString("immigration"));
            sensitiveDataProcessingSdp6 = mapper.toSectionValue(categoryIds.optString("genetic"));
            sensitiveDataProcessingSdp7 = mapper.toSectionValue(categoryIds.optString("biometric"));
            sensitiveDataProcessingSdp8 = mapper.toSectionValue(categoryIds.optString("geolocation"));
            sensitiveDataProcessingSdp9 = mapper.toSectionValue(categoryIds.optString("sensitivePI"));
            sensitiveDataProcessingSdp10 = mapper.toSectionValue(categoryIds.optString("sensitiveSI"));
            sensitiveDataProcessingSdp11 = mapper.toSectionValue(categoryIds.optString("unionMembership"));
            sensitiveDataProcessingSdp12 = mapper.toSectionValue(categoryIds.optString("communication"));

        }

        HashMap<String, Integer> sdpDetails = new HashMap<>();
        sdpDetails.put("sdp1", sensitiveDataProcessingSdp1);
        sdpDetails.put("sdp2", sensitiveDataProcessingSdp2);
        sdpDetails.put("sdp3", sensitiveDataProcessingSdp3);
        sdpDetails.put("sdp4", sensitiveDataProcessingSdp4);
        sdpDetails.put("sdp5", sensitiveDataProcessingSdp5);
        sdpDetails.put("sdp6", sensitiveDataProcessingSdp6);
        sdpDetails.put("sdp7", sensitiveDataProcessingSdp7);
        sdpDetails.put("sdp8", sensitiveDataProcessingSdp8);
        sdpDetails.put("sdp9", sensitiveDataProcessingSdp9);
        sdpDetails.put("sdp10", sensitiveDataProcessingSdp10);
        sdpDetails.put("sdp11", sensitiveDataProcessingSdp11);
        sdpDetails.put("sdp12", sensitiveDataProcessingSdp12);

        // The key array, not the map, fixes the order sdp1 through sdp12 in the encoded output.
        // The result becomes the sensitiveDataOptOut field.
        StringBuilder sensitiveDataConsents = GppSectionMapper.encodeSection(sdpDetails, new String[]{
                "sdp1", "sdp2",
                "sdp3", "sdp4",
                "sdp5", "sdp6",
                "sdp7", "sdp8",
                "sdp9", "sdp10",
                "sdp11", "sdp12"
        });

        // This is a plain character search on the encoded text. Any '1' anywhere sets both
        // sensitive-data notices to 1, while text with no '1' leaves both at 0. For example, when
        // the branch above was skipped, all twelve inputs are 0.
        if(sensitiveDataConsents.toString().contains("1")) {
            sensitiveDataProcessingNotice = 1;
            sensitiveDataLimitNotice  = 1;
        }

        // MSPA mode fields — populated only when isMSPAEnabled = true and an option mode is set
        int mspaCovered = 0;
        int mspaOptOutMode = 0;
        int mspaServiceProviderMode = 0;
         boolean applicableMSPA = generalConfig.optBoolean("isMSPAEnabled");
        // mspaCovered reflects isMSPAEnabled even when no option mode is set. In that case both
        // mode fields stay 0.
        mspaCovered = mapper.toBitValue(applicableMSPA);
        if (applicableMSPA) {
            String mspaOptionMode = generalConfig.optString("mspaOptionMode");
            if (!isNullOrEmpty(mspaOptionMode)) {
                // The comparison is exact and case-sensitive. "Opt-Out" sets mspaOptOutMode from
                // toBitValue(true) and mspaServiceProviderMode from toBitValue(false). Any other
                // non-empty text, such as "opt-out", gives the reverse.
                boolean isOptOut = "Opt-Out".equals(mspaOptionMode);
                mspaOptOutMode = mapper.toBitValue(isOptOut);
                mspaServiceProviderMode = mapper.toBitValue(!isOptOut);
            }
        }

        // Build the field map for Section 7
        HashMap<String, Object> fieldMap = new HashMap<>();
        // Every entry is already bit text: Version is fixed at 1 with width 6, and most fields use
        // width 2. sensitiveDataOptOut and knownChildApplicable hold the multi-value strings built
        // above, so their lengths differ from the rest.
        fieldMap.put("Version", BitStrings.toBitString(1, 6));
        fieldMap.put("sharingNotice", BitStrings.toBitString(sharingOptOutNotice, 2));
        fieldMap.put("saleOptOutNotice", BitStrings.toBitString(saleOptOutNotice, 2));
        fieldMap.put("sharingOptOutNotice", BitStrings.toBitString(sharingOptOutNotice, 2));
        fieldMap.put("targetingAdNotice", BitStrings.toBitString(targetOptOutNotice, 2));
        fieldMap.put("sensitiveDataProcessingNotice", BitStrings.toBitString(sensitiveDataProcessingNotice, 2));
        fieldMap.put("sensitiveDataLimitNotice", BitStrings.toBitString(sensitiveDataLimitNotice, 2));
        fieldMap.put("saleOptOut", BitStrings.toBitString(saleOptOut, 2));
        fieldMap.put("sharingOptOut", BitStrings.toBitString(sharingOptOut, 2));
        fieldMap.put("targetOptOut", BitStrings.toBitString(targetingAdOptOut, 2));
        fieldMap.put("sensitiveDataOptOut", sensitiveDataConsents.toString());
        fieldMap.put("knownChildApplicable", knownChildSensitiveDataConsents.toString());
        fieldMap.put("personalData", BitStrings.toBitString(personalData, 2));
        fieldMap.put("mspaCovered", BitStrings.toBitString(mspaCovered, 2));
        fieldMap.put("mspaOptOutMode", BitStrings.toBitString(mspaOptOutMode, 2));
        fieldMap.put("mspaServiceProvMode", BitStrings.toBitString(mspaServiceProviderMode, 2));

        // Section 7 field order
        String[] sectionFields = new String[]{
                "Version",
                "sharingNotice",
                "saleOptOutNotice",
                "sharingOptOutNotice",
                "targetingAdNotice",
                "sensitiveDataProcessingNotice",
                "sensitiveDataLimitNotice",
                "saleOptOut",
                "sharingOptOut",
                "targetOptOut",
                "sensitiveDataOptOut",
                "knownChildApplicable",
                "personalData",
                "mspaCovered",
                "mspaOptOutMode",
                "mspaServiceProvMode"
        };

        // sectionFields supplies the order, and fieldMap supplies the values by name. Adding a
        // field therefore means adding both a map entry and its name at the right position in the
        // array.
        String encodedField = SectionEncoder.encodeFields(fieldMap, sectionFields);

        String gppUSNationalString;
        // Format the encoded Section 7 fields into the final string
        gppUSNationalString = GppStringFormatter.format(encodedField);

        return gppUSNationalString;
    }

    /**
     * The context is stored as given, and all later preference reads and the final write go
     * through it.
     */
    public UsNationalStringBuilder(@NonNull Context context) {
        this.context = context;
    }

}
