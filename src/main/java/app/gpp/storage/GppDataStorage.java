/*
 * Manages a fixed set of preference keys with their value types and moves their values between
 * shared preferences and JSON. The constructor fills keyTypes, which addStoredValues and
 * removeStoredKeys then walk: the first copies int or string values into a JSONObject and deletes
 * each key, and the second only deletes. saveGppData writes the header entries, and
 * saveOptionalValue writes one entry from JSON back as a string.
 */
package app.gpp.storage;

import android.content.Context;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.consent.StringUtils;
import app.helpers.StringHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GppDataStorage {
    /**
     * Type tags stored in keyTypes and compared with equals, so any Integer of the same value
     * matches.
     */
    public static final Integer INT_TYPE = 10;
    public static final Integer STRING_TYPE = 30;
    public Context context;
    /**
     * Maps each managed key to INT_TYPE or STRING_TYPE; it is public and never cleared here, so
     * entries only accumulate.
     */
    public Map<String, Integer> keyTypes = new HashMap<>();
    public app.consent.prefs.LocalStorage sharedStorage;

    /**
     * Each value goes through its own preferences write, so the four entries are committed
     * separately, not as one batch; the version is not a parameter and is always stored as int 1.
     */
    public void saveGppData(@NonNull String gppString, @NonNull String sectionIds, String currentRegionSectionId) {
        OTLogger.a(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");
        OTLogger.a(3, "OneTrust", "Gpp string: " + gppString);
        StringHelpers.putStringPref(this.sharedStorage.preferences, "IABGPP_HDR_GppString", gppString);
        OTLogger.a(3, "GppDataStorage", "Gpp version: 1");
        this.sharedStorage.preferences.edit().putInt("IABGPP_HDR_Version", 1).apply();
        OTLogger.a(3, "GppDataStorage", "Gpp Section Ids: " + sectionIds);
        this.sharedStorage.preferences.edit().putString("IABGPP_HDR_Sections", sectionIds).apply();
        OTLogger.a(3, "GppDataStorage", "Gpp current region section id: " + currentRegionSectionId);
        StringHelpers.putStringPref(this.sharedStorage.preferences, "IABGPP_GppSID", currentRegionSectionId);
    }

    public final void addStoredValues(JSONObject jsonData) throws JSONException {
        for (String keyLong : this.keyTypes.keySet()) {
            if (!StringUtils.isNullOrEmpty(keyLong)) {
                Integer type = this.keyTypes.get(keyLong);
                // Values are read only if the key exists, so the -1 and empty-string defaults
                // never reach the JSON for absent keys.
                if (INT_TYPE.equals(type) && this.sharedStorage.preferences.contains(keyLong)) {
                    jsonData.put(keyLong, this.sharedStorage.preferences.getInt(keyLong, -1));
                }
                if (STRING_TYPE.equals(type) && this.sharedStorage.preferences.contains(keyLong)) {
                    jsonData.put(keyLong, this.sharedStorage.preferences.getString(keyLong, ""));
                }
                // Removal happens for every registered key, present or not, so after the loop the
                // values live only in jsonData; an exception from put stops the loop with earlier
                // keys already removed. For example, a stored IABGPP_HDR_Version of 1 becomes
                // IABGPP_HDR_Version: 1 in the JSON and disappears from preferences.
                this.sharedStorage.remove(keyLong);
            }
        }
    }

    /**
     * Does nothing when the key is absent; optString turns a number into text, so an int entry
     * such as IABGPP_HDR_Version with value 1 is stored as the string 1, not as an int.
     */
    public final void saveOptionalValue(@NonNull JSONObject jsonData, @NonNull String key) {
        if (jsonData.has(key)) {
            app.consent.prefs.LocalStorage localStorage = this.sharedStorage;
            String value = jsonData.optString(key);
            StringHelpers.putStringPref(localStorage.preferences, key, value);
        }
    }

    public final void populateKeyTypes() {
        this.keyTypes.put("IABGPP_HDR_GppString", STRING_TYPE);
        this.keyTypes.put("IABGPP_HDR_Version", INT_TYPE);
        this.keyTypes.put("IABGPP_HDR_Sections", STRING_TYPE);
        this.keyTypes.put("IABGPP_GppSID", STRING_TYPE);
        this.keyTypes.put("IABGPP_2_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_6_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_7_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_8_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_9_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_10_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_12_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_11_String", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_CmpSdkID", INT_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_CmpSdkVersion", INT_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PolicyVersion", INT_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_gdprApplies", INT_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCC", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeOneTreatment", INT_TYPE);
        // The flag comes from a separate store and defaults to false, which selects
        // UseNonStandardStacks; true selects UseNonStandardTexts instead.
        boolean iab2V2TypeFlag = new app.consent.prefs.KeyValueStore(this.context, "OTT_DEFAULT_USER").getPreferences().getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);
        StringHelpers.logBooleanMessage("Is iab2V2TypeFlag = ", iab2V2TypeFlag, 3, "IAB2V2Flow");
        // Each call registers only one of the two keys, but since the map is never cleared,
        // calling again after the flag flips leaves both registered.
        if (iab2V2TypeFlag) {
            this.keyTypes.put("IABGPP_TCFEU2_UseNonStandardTexts", INT_TYPE);
        } else {
            this.keyTypes.put("IABGPP_TCFEU2_UseNonStandardStacks", INT_TYPE);
        }
        this.keyTypes.put("IABGPP_TCFEU2_VendorConsents", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_VendorLegitimateInterests", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeConsents", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PurposeLegitimateInterests", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_SpecialFeaturesOptIns", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherConsent", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherLegitimateInterests", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesConsents", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions1", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions2", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions3", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions4", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions5", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions6", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions7", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions8", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions9", STRING_TYPE);
        this.keyTypes.put("IABGPP_TCFEU2_PublisherRestrictions10", STRING_TYPE);
        this.keyTypes.put("IABGPP_USP1_Version", INT_TYPE);
        this.keyTypes.put("IABGPP_USP1_Notice", STRING_TYPE);
        this.keyTypes.put("IABGPP_USP1_OptOut", STRING_TYPE);
        this.keyTypes.put("IABGPP_USP1_LSPACovered", STRING_TYPE);
    }

    /**
     * context is assigned before populateKeyTypes runs because that method reads this.context to
     * open the flag store.
     */
    public GppDataStorage(@NonNull Context context) {
        this.sharedStorage = new app.consent.prefs.LocalStorage(context);
        this.context = context;
        populateKeyTypes();
    }

    public void removeStoredKeys() {
        // Refills the registry if a caller emptied the public map, so removal still covers every
        // managed key.
        if (this.keyTypes.isEmpty()) {
            populateKeyTypes();
        }
        if (!this.keyTypes.keySet().isEmpty()) {
            for (String keyLong : this.keyTypes.keySet()) {
                if (!StringUtils.isNullOrEmpty(keyLong)) {
                    this.sharedStorage.remove(keyLong);
                }
            }
        }
    }
}
