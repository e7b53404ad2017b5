/*
 * Builds and stores the GPP section string for Utah (UCPA) from consent data kept in shared
 * preferences. updateUtahString first resolves which preferences to read: the default store, or a
 * ProfilePreferences wrapper for the active profile when multi-profile mode is on. It proceeds
 * only if GPP is enabled and the template type is UCPA. It then calls buildUtahString, which turns
 * the stored server JSON into notice, opt-out, sensitive-data and MSPA bit fields and encodes them
 * in a fixed field order. A non-empty result is written to the default shared preferences, and any
 * exception along the way is logged and swallowed.
 */
package gpp.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.helpers.StringHelpers;
import consent.sdk.internal.core.common.JsonUtils;
import consent.sdk.internal.core.common.StringUtils;
import app.consent.storage.BoolParser;
import consent.sdk.internal.core.common.profile.ProfilePreferences;
import app.gpp.storage.BitStrings;
import app.gpp.storage.GppDataStorage;
import app.gpp.storage.GppSectionMapper;
import app.gpp.storage.GppStringFormatter;
import app.gpp.storage.SectionEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holder file for the logic related to the Utah section string for General Privacy Platform (GPP)
 */

public class UtahStringUpdater {

    /**
     * Public and mutable; both methods read it each time they open preferences, so it must be set
     * before either is called.
     */
    public Context context;

    /**
     * The context is kept as given; no preferences are read until updateUtahString or
     * buildUtahString runs.
     */
    public UtahStringUpdater(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Update the computed Utah section string.
     * Sets the string in the preferences.
     */
    public void updateUtahString() {
        // Any exception, including a JSONException thrown from buildUtahString, is caught at the
        // end and only logged, so a failure writes nothing.
        try {
            final Context appContext = this.context;

            // Both parts are literals, so every lookup in this method opens the same private
            // preference file.
            final String prefs = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER";
            final SharedPreferences defaultPreferences =
                    appContext.getSharedPreferences(prefs, Context.MODE_PRIVATE);

            // Step 1: Check if enable multi profile is enabled & if so get updated prefs
            final Context context = appContext;
            final String profileIdKey = "OT_ACTIVE_PROFILE_ID";
            final String key = "OT_ENABLE_MULTI_PROFILE";
            // The flag is stored as a string, so a missing key reads as "false" and the parse
            // falls back to false.
            final String enableMultiProfileSetting = context
                    .getSharedPreferences(prefs, Context.MODE_PRIVATE)
                    .getString(key, Boolean.FALSE.toString());
            final boolean isMultiProfile = BoolParser.parseBool(enableMultiProfileSetting, false);

            SharedPreferences preferenceData = defaultPreferences;
            boolean isUsingProfile = false;


            // With multi-profile on, reads go through a ProfilePreferences built for the active
            // profile id, which is the empty string when no id is stored.
            if (isMultiProfile) {
                final String activeId = preferenceData.getString(profileIdKey, "");
                isUsingProfile = true;
                preferenceData = new ProfilePreferences(appContext, defaultPreferences, activeId);
            }

            // Step 2: Check if GPP is enabled and the template is UCPA to create utah string
            boolean shouldUseUtahString = false;
            // Same resolution as Step 1, repeated, but the result here only decides where
            // OT_GPP_IS_ENABLED is read from.
            final SharedPreferences defaultPreferences2 =
                appContext.getSharedPreferences(prefs, Context.MODE_PRIVATE);

            // Check what values to use from the shared preferences.
            final String enableMultiProfileSetting2 = context
                .getSharedPreferences(prefs, Context.MODE_PRIVATE)
                .getString(key, Boolean.FALSE.toString());

            final boolean isMultiProfile2 = BoolParser.parseBool(enableMultiProfileSetting2, false);
            SharedPreferences prefs2 = defaultPreferences2;
            boolean isUsingProfile2 = false
                ;
            if (isMultiProfile2) {
                final String activeId = defaultPreferences2.getString(profileIdKey, "");
                isUsingProfile2 = true;
                prefs2 = new ProfilePreferences(context, defaultPreferences2, activeId);
            }

            new GppDataStorage(context);
            SharedPreferences usedPreferences = isUsingProfile2 ? prefs2 : defaultPreferences2;
            final boolean gppEnabled = usedPreferences.getBoolean(
                "OT_GPP_IS_ENABLED", false
            );

            // Template type and the US-national flag are read from the Step 1 preferences, and a
            // null or empty type becomes "".
            if (gppEnabled) {
                String otTemplateType = isUsingProfile ?
                    preferenceData.getString("OT_TEMPLATE_TYPE", "") :
                    defaultPreferences.getString("OT_TEMPLATE_TYPE", "");
                if (StringUtils.isNullOrEmpty(otTemplateType)) {
                    otTemplateType = "";
                }
                // Check which template type the SDK uses
                if ("UCPA".equalsIgnoreCase(
                    (isUsingProfile ? preferenceData : defaultPreferences)
                        .getBoolean("OT_USE_GPP_USNATIONAL", false) ?
                            "USNATIONAL" :
                            otTemplateType
                )) {
                    shouldUseUtahString = true;
                }
            }
            // Returning here writes nothing, so a value saved earlier under the key stays as it
            // was.
            if (!shouldUseUtahString) {
                return;
            }

            final String utahSectionString = this.buildUtahString();
            OTLogger.a(
                Log.INFO,
                "OneTrust",
                "Gpp - UCPA (Utah) String : " + utahSectionString
            );
            // An empty result, such as when the server data has no categoryIds, also leaves the
            // stored key untouched. apply() commits the write asynchronously.
            if (!(StringUtils.isNullOrEmpty(utahSectionString))) {
                // Save the section string in the default preferences
                final SharedPreferences sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(this.context);
                // Key for storing the UCPA section string.
                sharedPreferences.edit()
                    .putString("IABGPP_11_String", utahSectionString)
                    .apply();
            }
        } catch (Exception e) {
            OTLogger.a(Log.ERROR, "OneTrust", "computeUtahString failed:" + e);
        }
    }

    /**
     * Builds the UCPA/Utah String
     * @return String representing UCPA (Utah) section
     */
    public final String buildUtahString() throws JSONException {
            // prefs and defaultPreferences come from the same lookup. Only prefs is swapped for
            // the profile wrapper when the multi-profile flag reads true.
            final Context context = this.context;
            SharedPreferences prefs =
                StringHelpers.getPrefsByName("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);
            final SharedPreferences defaultPreferences =
                StringHelpers.getPrefsByName("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);

            final String profileIdKey =
                "OT_ACTIVE_PROFILE_ID";
            boolean isUsingProfile = false;

            if (StringHelpers.readBoolPref(
                Boolean.FALSE,
                defaultPreferences,
                "OT_ENABLE_MULTI_PROFILE",
                false)
            ) {
                isUsingProfile = true;
                final String profileId = prefs.getString(profileIdKey, "");
                prefs = new ProfilePreferences(context, prefs, profileId);
            }

            new GppDataStorage(context);

            // Get optVals for UCPA section
            final String gppServerData = (isUsingProfile ? prefs : prefs)
                .getString("OT_GPP_SERVER_DATA", "");
            // Get opt out for UCPA section
            JSONObject json = new JSONObject();
            // Malformed JSON is logged and json stays an empty object, so the categoryIds check
            // below returns "".
            if (!StringUtils.isNullOrEmpty(gppServerData)) {
                try {
                    json = new JSONObject(gppServerData);
                } catch (JSONException e) {
                    StringHelpers.logJsonError("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
                }
            }

            // If there is no user choice data for the UCPA section, then return an empty string
            if (!json.has("categoryIds")) return "";
            // Throws JSONException if categoryIds is present but is not an object; the method
            // declares this, and updateUtahString catches it.
            final JSONObject optVal = json.getJSONObject("categoryIds");
            JSONObject json2 = new JSONObject();

            // json2 stays empty when "general" is absent or empty, so every optBoolean on it
            // yields false. Sensitive-data and MSPA bits then remain 0.
            if (json.has("general")) {
                if(!JsonUtils.isEmpty(json.getJSONObject("general"))) {
                    json2 = json.getJSONObject("general");
                }
            }

            if (JsonUtils.isEmpty(optVal)) return "";

            GppSectionMapper gppHelpers = new GppSectionMapper(context);

            // The sharing notice merges the salePI and targetedAd values. Each notice bit is 1
            // only when the mapper finds its value affirmative, and the opt-out bits come from
            // toFlag. A missing key gives "" from optString.
            int sharingNoticeBit = gppHelpers.combineFlags(
                optVal.optString("salePI"),
                optVal.optString("targetedAd")
            );
            int saleOptOutNoticeBit = (gppHelpers.isAffirmative(
                optVal.optString("salePI"))) ? 1 : 0;
            int targetingAdNoticeBit = (gppHelpers.isAffirmative(
                optVal.optString("targetedAd"))) ? 1 : 0;
            int saleOptOutBit = gppHelpers.toFlag(optVal.optString("salePI"));
            int targetedAdBit = gppHelpers.toFlag(optVal.optString("targetedAd"));
            int knownChildSellBit = gppHelpers.toFlag(optVal.optString("knownChildSell"));

            int bitRace = 0;
            int bitReligion = 0;
            int bitSexuality = 0;
            int bitCitizenship = 0;
            int bitHealthInfo = 0;
            int bitGenetic = 0;
            int bitBiometric = 0;
            int bitGeolocation = 0;

            // The eight sensitive-data flags are computed only when the general section marks
            // sensitive processing as applicable; otherwise all stay 0.
            if (json2.optBoolean("sensitiveDataProcessApplicable")) {
                bitRace = gppHelpers.toFlag(optVal.optString("race"));
                bitReligion = gppHelpers.toFlag(optVal.optString("religion"));
                bitSexuality = gppHelpers.toFlag(optVal.optString("sexualOrientation"));
                bitCitizenship = gppHelpers.toFlag(optVal.optString("immigration"));
                bitHealthInfo = gppHelpers.toFlag(optVal.optString("health"));
                bitGenetic = gppHelpers.toFlag(optVal.optString("genetic"));
                bitBiometric = gppHelpers.toFlag(optVal.optString("biometric"));
                bitGeolocation = gppHelpers.toFlag(optVal.optString("geolocation"));
            }

            // Keys sdp1 to sdp8 map, in order, to race, religion, sexual orientation, immigration,
            // health, genetic, biometric and geolocation. sdp_array fixes that order for
            // sensitiveBits, since HashMap iteration has no order.
            final Map<String, Integer> bitFlags = new HashMap<>();
            bitFlags.put("sdp1", bitRace);
            bitFlags.put("sdp2", bitReligion);
            bitFlags.put("sdp3", bitSexuality);
            bitFlags.put("sdp4", bitCitizenship);
            bitFlags.put("sdp5", bitHealthInfo);
            bitFlags.put("sdp6", bitGenetic);
            bitFlags.put("sdp7", bitBiometric);
            bitFlags.put("sdp8", bitGeolocation);

            final String sdp_array[] = {"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"};
            StringBuilder sensitiveDataOptOutBits = GppSectionMapper.sensitiveBits(bitFlags, sdp_array);
            // The notice is 1 if the built string has a '1' anywhere and 0 if it has none.
            int sensitiveDataProcessingNoticeBit = (sensitiveDataOptOutBits.toString().contains("1")) ? 1 : 0;
            // The mode bits are set only when MSPA is covered and a mode is given. "Opt-Out" must
            // match exactly: it gives 1 and 0, while any other non-empty value, including
            // "opt-out" in lower case, gives 0 and 1.
            final boolean isMspaCovered = json2.optBoolean("isMSPAEnabled");
            final int mspaCoveredBit = gppHelpers.toBit(isMspaCovered);
            final String mpsaMode = json2.optString("mspaOptionMode");
            int mspaOptOutOptionModeBit = 0;
            int mspaServiceProviderModeBit = 0;
            if (isMspaCovered && (!StringUtils.isNullOrEmpty(mpsaMode))) {
                final boolean isOptOut = "Opt-Out".equals(mpsaMode);
                mspaOptOutOptionModeBit = gppHelpers.toBit(isOptOut);
                mspaServiceProviderModeBit = gppHelpers.toBit(!isOptOut);
            }

            // Each value is a bit string. Version is encoded as 1 with width 6, and the other
            // numeric fields use width 2. sensitiveDataOptOut takes the string from sensitiveBits
            // unchanged.
            final Map<String, Object> utahStringSegmentMap = new HashMap<>();

            utahStringSegmentMap.put("Version", BitStrings.toBitString(1, 6));
            utahStringSegmentMap.put("sharingNotice", BitStrings.toBitString(sharingNoticeBit, 2));
            utahStringSegmentMap.put("saleOptOutNotice", BitStrings.toBitString(saleOptOutNoticeBit, 2));
            utahStringSegmentMap.put("targetingAdNotice", BitStrings.toBitString(targetingAdNoticeBit, 2));
            utahStringSegmentMap.put("sensitiveDataProcessingNotice", BitStrings.toBitString(sensitiveDataProcessingNoticeBit, 2));
            utahStringSegmentMap.put("saleOptOut", BitStrings.toBitString(saleOptOutBit, 2));
            utahStringSegmentMap.put("targetOptOut", BitStrings.toBitString(targetedAdBit, 2));
            utahStringSegmentMap.put("knownChildApplicable", BitStrings.toBitString(knownChildSellBit, 2));
            utahStringSegmentMap.put("sensitiveDataOptOut", sensitiveDataOptOutBits.toString());
            utahStringSegmentMap.put("mspaCovered", BitStrings.toBitString(mspaCoveredBit, 2));
            utahStringSegmentMap.put("mspaOptOutMode", BitStrings.toBitString(mspaOptOutOptionModeBit, 2));
            utahStringSegmentMap.put("mspaServiceProvMode", BitStrings.toBitString(mspaServiceProviderModeBit, 2));

            // This array, not the map, sets the encoded order. sensitiveDataOptOut comes before
            // knownChildApplicable here, and reordering entries changes the output string.
            final String[] utahStringFieldNames = new String[]{
                    "Version",
                    "sharingNotice",
                    "saleOptOutNotice",
                    "targetingAdNotice",
                    "sensitiveDataProcessingNotice",
                    "saleOptOut",
                    "targetOptOut",
                    "sensitiveDataOptOut",
                    "knownChildApplicable",
                    "mspaCovered",
                    "mspaOptOutMode",
                    "mspaServiceProvMode",
            };

            // The fields are concatenated in array order, then formatted into the final section
            // string. Errors from these calls propagate to the caller.
            return GppStringFormatter.format(SectionEncoder
                .encodeFields(utahStringSegmentMap,
                    utahStringFieldNames));
    }
}
