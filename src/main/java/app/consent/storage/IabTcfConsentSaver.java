package app.consent.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.consent.sdk.core.internal.JsonUtils;
import app.consent.sdk.core.internal.StringUtils;
import app.consent.prefs.UserPrefsNamer;
import app.consent.sdk.core.internal.store.KeyValueStore;
import app.consent.sdk.core.internal.store.OtProfileStore;
import app.consent.sdk.core.internal.store.ProfilePreferences;
import app.consent.sdk.core.internal.validation.ConsentValidator;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.helpers.StringHelpers;

public class IabTcfConsentSaver {
    public final Context context;
    public final SharedPreferences defaultPrefs;

    public final KeyValueStore preferenceStore;

    public final OtProfileStore profileStore;

    public IabTcfConsentSaver(@NonNull Context context) {
        this.context = context;
        this.profileStore = new OtProfileStore(context);
        this.preferenceStore = new KeyValueStore(context, "OTT_DEFAULT_USER");
        this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static int getDigit(@Nullable String value, int index, int maxIndex) {
        if (value != null && !StringUtils.isNullOrEmpty(value) && index > 0) {
            if (index > maxIndex) {
                return 0;
            } else {
                int intValue = Integer.parseInt(String.valueOf(value.charAt(index - 1)));
                return intValue;
            }
        } else {
            return 0;
        }
    }

    public static void fillConsentMap(@Nullable String value, JSONObject consentMap, int fromIndex, int maxIndex, int toIndex) throws JSONException {
        for (int i = fromIndex; i <= toIndex; i++) {
            consentMap.put(String.valueOf(i), getDigit(value, i, maxIndex));
        }
    }


    public static boolean updateConsentValue(@Nullable String consentTcString, int maxConsentId, @NonNull JSONObject vendor, int vendorId, @NonNull String consentKey) throws JSONException {
        int status = vendor.optInt(consentKey, -1);
        if (status >= 0) {
            int consent = getDigit(consentTcString, vendorId, maxConsentId);
            if (consent != status) {
                vendor.put(consentKey, consent);
                return true;
            }
        }
        return false;
    }

    public void updateVendorConsents(@Nullable String vendorConsentsString, @Nullable String vendorLegitimateInterestString) throws JSONException {
        int vendorMaxConsentId = !StringUtils.isNullOrEmpty(vendorConsentsString) ? vendorConsentsString.length() : -1;
        int vendorMaxLegitimateConsentId = !StringUtils.isNullOrEmpty(vendorLegitimateInterestString) ? vendorLegitimateInterestString.length() : -1;

        boolean isVendorConsentsUpdated = false;
        JSONObject vendorList = profileStore.getActiveVendorList();

        if (vendorList == null) {
            OTLogger.a(Log.INFO, "IABTCStringParser", "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
            return;
        }

        Iterator<String> iterator = vendorList.keys();

        while(iterator.hasNext()) {
            String key = iterator.next().toString();
            JSONObject vendor = vendorList.getJSONObject(key);
            int vendorId = vendor.getInt("id");

            boolean shouldUpdateConsents = updateConsentValue(vendorConsentsString, vendorMaxConsentId, vendor, vendorId, "consent");
            boolean shouldUpdateLIConsent = updateConsentValue(vendorLegitimateInterestString, vendorMaxLegitimateConsentId, vendor, vendorId, "legIntStatus");
            if (shouldUpdateConsents || shouldUpdateLIConsent) {
                vendorList.put(key, vendor);
                isVendorConsentsUpdated = true;
            }
        }

        if (isVendorConsentsUpdated) {
            StringHelpers.putJsonString(vendorList, this.preferenceStore.getPreferences().edit(), "OT_IAB_ACTIVE_VENDORLIST");
        }
    }

    public void updatePurposeConsents(@Nullable String tcString, @Nullable String liTcString, @Nullable String specialFeaturesTcString) throws JSONException {
        JSONObject consentedPurposesJson = null;
        int maxConsentedPurposes = tcString != null && !StringUtils.isNullOrEmpty(tcString) ? tcString.length() : -1;
        int maxConsentedLiPurposes = liTcString != null && !StringUtils.isNullOrEmpty(liTcString) ? liTcString.length() : -1;
        int maxSpecialFeatureOptIns = specialFeaturesTcString != null && !StringUtils.isNullOrEmpty(specialFeaturesTcString) ? specialFeaturesTcString.length() : -1;
        String consentedPurposesJsonString = profileStore.store.getPreferences().getString("OTT_IAB_CONSENTABLE_PURPOSES", "");
        if (!StringUtils.isNullOrEmpty(consentedPurposesJsonString)) {
            consentedPurposesJson = new JSONObject(consentedPurposesJsonString);
        }

        if (consentedPurposesJson == null) {
            consentedPurposesJson = new JSONObject();
        }

        JSONObject purposes = new JSONObject();
        JSONObject liPurposes = new JSONObject();
        JSONObject specialFeatureOPtIns = new JSONObject();
        fillConsentMap(tcString, purposes, '\u0001', maxConsentedPurposes, '\u000b');
        fillConsentMap(liTcString, liPurposes, '\u0002', maxConsentedLiPurposes, '\u000b');
        fillConsentMap(specialFeaturesTcString, specialFeatureOPtIns, '\u0001', maxSpecialFeatureOptIns, '\u0002');
        consentedPurposesJson.put("purposes", purposes);
        consentedPurposesJson.put("purposeLegitimateInterests", liPurposes);
        consentedPurposesJson.put("special_feature_opt_ins", specialFeatureOPtIns);

        StringHelpers.putJsonString(consentedPurposesJson, this.preferenceStore.getPreferences().edit(), "OTT_IAB_CONSENTABLE_PURPOSES");
    }

    @NonNull
    public final JSONObject getSyncGroups() throws JSONException {
        JSONObject groups = new JSONObject();

        JSONObject overrideData;
        try {
            String profileDataString = profileStore.store.getPreferences().getString("OT_PROFILE_DATA", "");
            if (!StringUtils.isNullOrEmpty(profileDataString)) {
                overrideData = new JSONObject(profileDataString);
            } else {
                overrideData = new JSONObject();
            }
        } catch (JSONException error) {
            StringHelpers.logErrorMessage(error, StringHelpers.builderOf("error while getting profile data json, err: "), 6, "OneTrust");
            overrideData = new JSONObject();
        }

        if (overrideData.has("fetch")) {
            JSONObject fetchData = overrideData.getJSONObject("fetch");
            if (fetchData.has("syncGroups")) {
                groups = fetchData.getJSONObject("syncGroups");
            }
        }

        return groups;
    }

    public void saveMobileTcfData() throws JSONException {
        String syncGroupId = profileStore.store.getPreferences().getString("OT_SYNC_GROUP_ID", "");
        if (StringUtils.isNullOrEmpty(syncGroupId)) {
            syncGroupId = "";
        }

        if (StringUtils.isNullOrEmpty(syncGroupId)) {
            return;
        }

        JSONObject syncGroups = getSyncGroups();
        if (syncGroups.has(syncGroupId)) {
            SharedPreferences.Editor editor = this.defaultPrefs.edit();
            JSONObject tcData = null;
            JSONObject mobileDataJsonWithGPPStatus = new JSONObject();
            JSONObject syncGroup = syncGroups.getJSONObject(syncGroupId);
            String consentedVendorLiPurposes = null;
            String consentVendorPurposes = null;
            if (syncGroup.has("tcStringV2Decoded")) {
                tcData = syncGroup.getJSONObject("tcStringV2Decoded");
                SharedPreferences preferences;
                Context ctx = this.context;
                SharedPreferences mPrefs = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx, 0);
                SharedPreferences sharedPref = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx, 0);
                boolean multiProfileEnabled = StringHelpers.readBoolean(Boolean.FALSE, sharedPref, "OT_ENABLE_MULTI_PROFILE", false);

                if (multiProfileEnabled) {
                    String activeProfileId = mPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                    preferences = new ProfilePreferences(ctx, mPrefs, activeProfileId);
                } else {
                    preferences = mPrefs;
                }

               try {
                   String jsonString = preferences.getString("OT_MOBILE_DATA", "");
                   if (!StringUtils.isNullOrEmpty(jsonString)) {
                       mobileDataJsonWithGPPStatus = new JSONObject(jsonString);
                   }
               } catch (JSONException error) {
                   StringHelpers.logErrorMessage(error, StringHelpers.builderOf("error while getting mobile data json, err: "), 6, "OneTrust");
               }

               boolean isGppEnabled = false;
                JSONObject gppData = mobileDataJsonWithGPPStatus.optJSONObject("gppData");
                if (!JsonUtils.isEmpty(gppData)) {
                    JSONObject general = gppData.optJSONObject("general");
                    if (!JsonUtils.isEmpty(general)) {
                        isGppEnabled = general.optBoolean("isEnabled");
                    }
                }

                String cmpSdkId;
                String cmpSdkVersion;
                String policyVersion;
                String useNonStandardStacks;
                String useNonStandardTexts;
                String gdprApplies;
                String purposeOneTreatment;
                String publisherCc;
                String specialFeaturesOptins;
                String vendorConsents;
                String vendorLegInts;
                String purposeConsents;
                String purposeLegInts;
                String tcString;

                if (isGppEnabled) {
                    // GPP enabled
                    cmpSdkId = "IABGPP_TCFEU2_CmpSdkID";
                    cmpSdkVersion = "IABGPP_TCFEU2_CmpSdkVersion";
                    policyVersion = "IABGPP_TCFEU2_PolicyVersion";
                    useNonStandardStacks = "IABGPP_TCFEU2_UseNonStandardStacks";
                    useNonStandardTexts = "IABGPP_TCFEU2_UseNonStandardTexts";
                    gdprApplies = "IABGPP_TCFEU2_gdprApplies";
                    purposeOneTreatment = "IABGPP_TCFEU2_PurposeOneTreatment";
                    publisherCc = "IABGPP_TCFEU2_PublisherCC";
                    specialFeaturesOptins = "IABGPP_TCFEU2_SpecialFeaturesOptIns";
                    vendorConsents = "IABGPP_TCFEU2_VendorConsents";
                    vendorLegInts = "IABGPP_TCFEU2_VendorLegitimateInterests";
                    purposeConsents = "IABGPP_TCFEU2_PurposeConsents";
                    purposeLegInts = "IABGPP_TCFEU2_PurposeLegitimateInterests";
                    tcString = "IABGPP_2_String";
                } else {
                    // GPP disabled
                    cmpSdkId = "IABTCF_CmpSdkID";
                    cmpSdkVersion = "IABTCF_CmpSdkVersion";
                    policyVersion = "IABTCF_PolicyVersion";
                    useNonStandardStacks = "IABTCF_UseNonStandardStacks";
                    useNonStandardTexts = "IABTCF_UseNonStandardTexts";
                    gdprApplies = "IABTCF_gdprApplies";
                    purposeOneTreatment = "IABTCF_PurposeOneTreatment";
                    publisherCc = "IABTCF_PublisherCC";
                    specialFeaturesOptins = "IABTCF_SpecialFeaturesOptIns";
                    vendorConsents = "IABTCF_VendorConsents";
                    vendorLegInts = "IABTCF_VendorLegitimateInterests";
                    tcString = "IABTCF_TCString";
                    purposeConsents = "IABTCF_PurposeConsents";
                    purposeLegInts = "IABTCF_PurposeLegitimateInterests";
                }

                if (tcData.has("cmpId")) {
                    editor.putInt(cmpSdkId, tcData.getInt("cmpId"));
                }

                if (tcData.has("cmpVersion")) {
                    editor.putInt(cmpSdkVersion, tcData.getInt("cmpVersion"));
                }

                if (tcData.has("tcfPolicyVersion")) {
                    editor.putInt(policyVersion, tcData.getInt("tcfPolicyVersion"));
                }

                if (profileStore.usesNonStandardTextsKey()) {
                    if (tcData.has("useNonStandardStacks")) {
                        editor.putInt(useNonStandardTexts, tcData.getBoolean("useNonStandardStacks") ? 1:0);
                    }
                } else if (tcData.has("useNonStandardStacks")) {
                    editor.putInt(useNonStandardStacks, tcData.getBoolean("useNonStandardStacks") ? 1:0);
                }

                if (tcData.has("gdprApplies")) {
                    editor.putInt(gdprApplies, tcData.getBoolean("gdprApplies") ? 1:0);
                }
                if (tcData.has("purposeOneTreatment")) {
                    editor.putInt(purposeOneTreatment, tcData.getBoolean("purposeOneTreatment") ? 1:0);
                }
                if (tcData.has("publisherCC")) {
                    editor.putString(publisherCc, tcData.getString("publisherCC"));
                }

                String oldTcString = this.defaultPrefs.getString("IABTCF_TCString", "");
                if (tcData.has("tcString")) {
                    String currentTcString = tcData.optString("tcString", "");
                    if (!currentTcString.equals(oldTcString)) {
                        OTLogger.a(Log.DEBUG, "IABTCStringParser", "TC string in device and consent profile do not match, updated value");
                        Context ctx1 = this.context;
                        SharedPreferences sharedPreferences = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0);
                        SharedPreferences prefs2 = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0);
                        boolean isMultiProfile = StringHelpers.readBoolean(Boolean.FALSE, prefs2, "OT_ENABLE_MULTI_PROFILE", false);

                        if (isMultiProfile) {
                            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            sharedPreferences = new ProfilePreferences(ctx1, sharedPreferences, activeProfileId);
                        }

                        // Editors of the default and profile storage are opened without changes
                        SharedPreferences firstDefaultPrefs = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0);
                        if (StringHelpers.readBoolean(Boolean.FALSE,
                                StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0),
                                "OT_ENABLE_MULTI_PROFILE", false)) {
                            String activeProfileId = firstDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            SharedPreferences mUserPref = ctx1.getSharedPreferences(StringHelpers.builderOf("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                                    .append(new UserPrefsNamer(ctx1).getProfileSuffix(activeProfileId)).toString(), Context.MODE_PRIVATE);
                            firstDefaultPrefs.edit();
                            mUserPref.edit();
                        }

                        SharedPreferences secondDefaultPrefs = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0);
                        if (StringHelpers.readBoolean(Boolean.FALSE,
                                StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", ctx1, 0),
                                "OT_ENABLE_MULTI_PROFILE", false)) {
                            String activeProfileId = secondDefaultPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            SharedPreferences mUserPref = ctx1.getSharedPreferences(StringHelpers.builderOf("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                                    .append(new UserPrefsNamer(ctx1).getProfileSuffix(activeProfileId)).toString(), Context.MODE_PRIVATE);
                            secondDefaultPrefs.edit();
                            mUserPref.edit();
                        }

                        OTLogger.a(Log.DEBUG, "ContentValues", "saveSyncNotificationShowFlag: true");
                        StringHelpers.putIntPref(sharedPreferences, "OT_SHOW_SYNC_NOTIFICATION", 12);
                    }
                }

                if (tcData.has("tcString")) {
                    editor.putString(tcString, tcData.getString("tcString"));
                }

                String specialFeatureOptinsValue = null;
                if (tcData.has("specialFeatureOptins")) {
                    specialFeatureOptinsValue = tcData.getString("specialFeatureOptins");
                    editor.putString(specialFeaturesOptins, specialFeatureOptinsValue);
                }

                if (tcData.has("purpose")) {
                    JSONObject purposes = tcData.getJSONObject("purpose");
                    if (purposes.has("consents")) {
                        consentVendorPurposes = purposes.getString("consents");
                        editor.putString(purposeConsents, consentVendorPurposes);
                    }

                    if (purposes.has("legitimateInterests")) {
                        consentedVendorLiPurposes = purposes.getString("legitimateInterests");
                        editor.putString(purposeLegInts, consentedVendorLiPurposes);
                    }
                }

                String vendorConsentsValue = null;
                String vendorLegIntsValue = null;
                if (tcData.has("vendor")) {
                    JSONObject vendor = tcData.getJSONObject("vendor");
                    if (vendor.has("consents")) {
                        vendorConsentsValue = vendor.getString("consents");
                        editor.putString(vendorConsents, vendorConsentsValue);
                    }

                    if (vendor.has("legitimateInterests")) {
                        vendorLegIntsValue = vendor.getString("legitimateInterests");
                        editor.putString(vendorLegInts, vendor.getString("legitimateInterests"));
                    }
                }

                String publisherConsents;
                String publisherLegInts;
                String publisherCustomPurposesConsents;
                String publisherCustomPurposesLegInts;
                String publisherRestrictions;

                if (isGppEnabled) {
                    // GPP enabled
                    publisherConsents = "IABGPP_TCFEU2_PublisherConsent";
                    publisherLegInts = "IABGPP_TCFEU2_PublisherLegitimateInterests";
                    publisherCustomPurposesConsents = "IABGPP_TCFEU2_PublisherCustomPurposesConsents";
                    publisherCustomPurposesLegInts = "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests";
                    publisherRestrictions = "IABGPP_TCFEU2_PublisherRestrictions";
                } else {
                    // GPP disabled
                    publisherConsents = "IABTCF_PublisherConsent";
                    publisherLegInts = "IABTCF_PublisherLegitimateInterests";
                    publisherCustomPurposesConsents = "IABTCF_PublisherCustomPurposesConsents";
                    publisherCustomPurposesLegInts = "IABTCF_PublisherCustomPurposesLegitimateInterests";
                    publisherRestrictions = "IABTCF_PublisherRestrictions";
                }

                if (tcData.has("publisher")) {
                    JSONObject publisher = tcData.getJSONObject("publisher");

                    if (publisher.has("restrictions")) {
                        JSONObject publisherRestrictionsObj = publisher.getJSONObject("restrictions");
                        for(int i = 1; i <= 11; ++i) {
                            String purposeId = String.valueOf(i);
                            String key = StringHelpers.concatTwo(publisherRestrictions, purposeId);
                            if (publisherRestrictionsObj.has(purposeId)) {
                                editor.putString(key, publisherRestrictionsObj.getString(purposeId));
                            }
                        }
                    }

                    if (publisher.has("consents")) {
                        String publisherConsentsValue = publisher.getString("consents");
                        editor.putString(publisherConsents, publisherConsentsValue);
                    }

                    if (publisher.has("legitimateInterests")) {
                        String publisherLegIntsValue = publisher.getString("legitimateInterests");
                        editor.putString(publisherLegInts, publisherLegIntsValue);
                    }

                    if (publisher.has("customPurpose")) {
                        JSONObject customPurpose = publisher.getJSONObject("customPurpose");
                        if (customPurpose.has("consents")) {
                            String customPurposeConsents = customPurpose.getString("consents");
                            editor.putString(publisherCustomPurposesConsents, customPurposeConsents);
                        }

                        if (customPurpose.has("legitimateInterests")) {
                            String customPurposeLegIntConsents = customPurpose.getString("legitimateInterests");
                            editor.putString(publisherCustomPurposesLegInts, customPurposeLegIntConsents);
                        }
                    }
                }

                editor.apply();
                try {
                    if (tcData.has("created")) {
                        String created = tcData.getString("created");
                        profileStore.saveTcStringCreated(created);
                    }

                    if (tcData.has("lastUpdated")) {
                        String updated = tcData.getString("lastUpdated");
                        profileStore.saveTcStringLastUpdated(updated);
                    }
                } catch (JSONException error) {
                    StringHelpers.logErrorMessage(error, StringHelpers.builderOf("Error on saving tcstring created and updated date. Error msg = "), 6, "IABTCStringParser");
                }

                updateVendorConsents(vendorConsentsValue, vendorLegIntsValue);
                updatePurposeConsents(consentVendorPurposes, consentedVendorLiPurposes, specialFeatureOptinsValue);
                if (tcData.has("isServiceSpecific")) {
                    boolean isServiceSpecific = tcData.getBoolean("isServiceSpecific");
                    StringHelpers.logBoolean("saving IsServiceSpecific value: ", isServiceSpecific, 3, "IABTCStringParser");
                    Context activityCtx = this.context;
                    SharedPreferences sharedPreferences = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", activityCtx, 0);
                    SharedPreferences prefs2 = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", activityCtx, 0);
                    boolean profileEnabled = StringHelpers.readBoolean(Boolean.FALSE, prefs2, "OT_ENABLE_MULTI_PROFILE", false);

                    if (profileEnabled) {
                        String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        SharedPreferences profilePrefs = new ProfilePreferences(activityCtx, sharedPreferences, activeProfileId);
                        preferences = profilePrefs;
                    } else {
                        preferences = sharedPreferences;
                    }
                    StringHelpers.putBoolPref(preferences, "isServiceSpecific", isServiceSpecific);
                }

                applyCultureDomainData();
            }

            if (profileStore.getDomainData().optBoolean("UseGoogleVendors", false) && syncGroup.has("gacString")) {
                String gacString = syncGroup.getString("gacString");
                if (gacString != null && !StringUtils.isNullOrEmpty(gacString)) {
                    PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("IABTCF_AddtlConsent", gacString).apply();
                    Context context = this.context;
                    String[] googleVendorIdArray = new String[0];

                    SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                    String addtlConsent = defaultSharedPrefs.getString("IABTCF_AddtlConsent", "");
                    if (addtlConsent != null && !StringUtils.isNullOrEmpty(addtlConsent)) {
                        googleVendorIdArray = addtlConsent.substring(addtlConsent.lastIndexOf("~") + 1).split("\\.");
                    }

                    if (googleVendorIdArray.length > 0) {
                        SharedPreferences prefs = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);
                        SharedPreferences sharedPref = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);
                        SharedPreferences preferences;
                        boolean multiProfileEnabled = StringHelpers.readBoolean(Boolean.FALSE, sharedPref, "OT_ENABLE_MULTI_PROFILE", false);

                        if (multiProfileEnabled) {
                            String activeProfileId = prefs.getString("OT_ACTIVE_PROFILE_ID", "");
                            SharedPreferences profilePrefs = new ProfilePreferences(context, prefs, activeProfileId);
                            preferences = profilePrefs;
                        } else {
                            preferences = prefs;
                        }

                        JSONObject googleVendorsJsonObj = null;
                        try {
                            String googleVendors = preferences.getString("OT_GOOGLE_ACTIVE_VENDOR_LIST", null);
                            if (!StringUtils.isNullOrEmpty(googleVendors)) {
                                googleVendorsJsonObj = new JSONObject(googleVendors);
                            }
                        } catch (JSONException error) {
                            StringHelpers.logErrorMessage(error, StringHelpers.builderOf("error while getting culture data json on getActiveGoogleVendors, err: "), 6, "OneTrust");
                        }

                        if (googleVendorsJsonObj != null) {
                            try {
                                for (int i = 0; i < googleVendorsJsonObj.length(); i++) {
                                    String vendorId = googleVendorsJsonObj.names().get(i).toString();
                                    JSONObject vendorIdObj = googleVendorsJsonObj.getJSONObject(vendorId);
                                    if (vendorIdObj.length() > 0 && vendorIdObj.getInt("consent") != -1) {
                                        boolean contains = Arrays.asList(googleVendorIdArray).contains(vendorId);
                                        vendorIdObj.put("consent", contains ? 1:0);
                                        googleVendorsJsonObj.put(vendorId, vendorIdObj);
                                        SharedPreferences defaultUserPrefs = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
                                        SharedPreferences prefs2 = context.getSharedPreferences("com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE);
                                        String multiProfile = prefs2.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString());
                                        boolean isMultiProfile = PrefValueParser.parseBoolean(multiProfile, false);

                                        if (isMultiProfile) {
                                            String activeProfileId = defaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                                            SharedPreferences profilePref = new ProfilePreferences(context, defaultUserPrefs, activeProfileId);
                                          preferences = profilePref;
                                        } else {
                                            preferences = defaultUserPrefs;
                                        }

                                        String profileString = googleVendorsJsonObj.toString();
                                        preferences.edit().putString("OT_GOOGLE_ACTIVE_VENDOR_LIST", profileString).apply();
                                    }
                                }
                            } catch (JSONException error) {
                                StringHelpers.logErrorMessage(error, StringHelpers.builderOf("Saved active google vendor list not found."), 3, "IABHelper");
                            }
                         }
                     }
                 }
            }
        }
    }

    public void applyCultureDomainData() throws JSONException {
        Context context = this.context;
        SharedPreferences sharedPreferences = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);
        SharedPreferences sharedPref = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context, 0);
        String jsonString = "";
        JSONObject jsonObject;
        SharedPreferences preferences;
        boolean multiProfileEnabled = StringHelpers.readBoolean(Boolean.FALSE, sharedPref, "OT_ENABLE_MULTI_PROFILE", false);

        if (multiProfileEnabled) {
            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            SharedPreferences profilePrefs = new ProfilePreferences(context, sharedPreferences, activeProfileId);
            preferences = profilePrefs;
        } else {
            preferences = sharedPreferences;
        }

        try {
            String cultureDomainData = preferences.getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject cultureDomainDataJson;

            if (StringUtils.isNullOrEmpty(cultureDomainData)) {
                cultureDomainDataJson = new JSONObject();
            } else {
                try {
                    cultureDomainDataJson = new JSONObject(cultureDomainData);
                } catch (JSONException error) {
                    OTLogger.a(Log.ERROR, "OneTrust", "error while returning culture domain data, err: " + error.getMessage());
                    cultureDomainDataJson = new JSONObject();
                }
            }

            if (cultureDomainDataJson.length() > 0) {
                jsonString = cultureDomainDataJson.toString();
            }
        } catch (Exception error) {
            StringHelpers.logException(error, StringHelpers.builderOf("empty data as SDK not yet initialized "), 3, "OneTrust");
        }

        if (StringUtils.isNullOrEmpty(jsonString)) {
            return;
        }

        jsonObject = new JSONObject(jsonString);
        ConsentValidator validator = new ConsentValidator(this.context);
        if (validator.isValid(jsonObject)) {
            new ErrorClickListener(this.context).updateGroups(jsonObject.getJSONArray("Groups"), false, new JSONObject());
        }
    }
}
