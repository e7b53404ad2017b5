/*
 * Moves consent values between the app's default shared preferences and a per-profile preferences
 * file. The profile file's name is a fixed prefix plus a suffix derived from the lowercased
 * profile id. backupData copies default to profile and can remove the copied keys from the default
 * file, while restoreDefaultData copies profile to default and removes nothing. Both hand the
 * key-by-key work to copyIabKeys, which copies a fixed list of IAB keys and then calls
 * copyMappedKeys for the keys GppDataStorage lists with an int or string type. Nothing is written
 * until the caller applies the editors it passed in.
 */
package app.consent.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.gpp.storage.GppDataStorage;
import app.helpers.StringHelpers;
import app.consent.StringUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class DefaultSPHelper {

    /**
     * The only state this helper holds, set once in the constructor. Every call uses it to open
     * preference files and to build the ApplicationModule and GppDataStorage instances it needs.
     */
    public final Context context;

    public DefaultSPHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Copies keys from the profile file into the default file, and only when backupFlag is true.
     * Unlike backupData it has no empty-id guard, so profileId must be a real id. The clear editor
     * it passes down is always null, so the profile file keeps every key.
     */
    @VisibleForTesting public void restoreDefaultData(@NonNull final String profileId, boolean backupFlag) {
        if (backupFlag) {
            StringHelpers.logConcatenated("Restore of default shared preference data, profile id = ", profileId, 3, "DefaultSPHelper");
            final SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // Locale.US keeps the lowercasing independent of the device locale, so the same id
            // always maps to the same file name.
            final String formattedProfileId = profileId.toLowerCase(Locale.US);
            // name of the profile specific shared preference
            final String pshPath = StringHelpers.newBuilderFrom("com.onetrust.otpublishers.headless.preference.OTT_USER_").append(new ApplicationModule(context).getPreferenceSuffix(formattedProfileId)).toString();
            // Because the id is lowercased first, "Abc" and "abc" open the same file. MODE_PRIVATE
            // keeps the file readable only by this app.
            final SharedPreferences pshPrefs = context.getSharedPreferences(pshPath, Context.MODE_PRIVATE);
            final SharedPreferences.Editor defEditor = defaultPrefs.edit();

            // copy the existing iab keys to default shared preference
            copyIabKeys(pshPrefs, defEditor, null);
            copyMappedKeys(pshPrefs, defEditor, null);
            // Nothing reaches the default file before this apply. It commits all copied keys to
            // memory together and writes them to disk in the background.
            defEditor.apply();
        }
    }

    /**
     * Copies keys from the default file into the profile file of currentActiveProfileId. When
     * clearDefaultSPAfterBackup is true, it also removes each copied key from the default file.
     */
    @VisibleForTesting public void backupData(@Nullable final String currentActiveProfileId, boolean backupFlag, boolean clearDefaultSPAfterBackup) {
        // A null or empty id returns before any preferences are opened, so no file with a bare
        // prefix name is ever created.
        if (currentActiveProfileId == null || StringUtils.isEmpty(currentActiveProfileId)) {
            OTLogger.a(3, "DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
            return;
        }

        // When backupFlag is false, only the id check above runs and nothing is copied.
        if (backupFlag) {
            OTLogger.a(3, "DefaultSPHelper", "Taking backup of default shared preference data, profile id = " + currentActiveProfileId);
            OTLogger.a(3, "DefaultSPHelper", "Clearing default shared preference keys after the back up completes. Flag = " + clearDefaultSPAfterBackup);
            final SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            // This derives the file name exactly as restoreDefaultData does, which is what lets a
            // later restore find the data backed up here.
            final String formattedProfileId = currentActiveProfileId.toLowerCase(Locale.US);
            // name of the profile specific shared preference
            final String pshPath = StringHelpers.newBuilderFrom("com.onetrust.otpublishers.headless.preference.OTT_USER_").append(new ApplicationModule(context).getPreferenceSuffix(formattedProfileId)).toString();
            final SharedPreferences pshPrefs = context.getSharedPreferences(pshPath, Context.MODE_PRIVATE);
            final SharedPreferences.Editor pshEditor = pshPrefs.edit();
            // This editor stays null unless clearing was requested. copyIabKeys then only copies
            // and leaves the default file untouched.
            SharedPreferences.Editor defEditor = null;
            if (clearDefaultSPAfterBackup) {
                defEditor = defaultPrefs.edit();
            }
            // copy the existing iab keys to profile shared preference
            copyIabKeys(defaultPrefs, pshEditor, defEditor);
            // The profile editor is applied before the removals, so the copied values are
            // committed in memory before the keys disappear from the default file.
            pshEditor.apply();
            // Applied only when clearing was requested; otherwise the default file keeps all its
            // keys.
            if (defEditor != null) defEditor.apply();
        }
    }

    /**
     * Used to copy All IAB Keys from
     * the 'copyFrom' SharedPreference
     * to the 'copyTo' SharedPreference.
     *
     * @param copyFrom
     * Parent SharedPreference
     *
     * @param copyTo
     * Receiver SharedPreference
     *
     * @param clearFrom
     * Editor from which the copied keys are removed, if not null
     */
    public final void copyIabKeys(@NonNull final SharedPreferences copyFrom,
                                  @NonNull final SharedPreferences.Editor copyTo,
                                  @Nullable final SharedPreferences.Editor clearFrom) {

        // Reused as the holder for each string value, and inside the publisher-restrictions loop
        // for the generated key name.
        String k;

        // US Privacy String
        if (copyFrom.contains("IABUSPrivacy_String")) {
            // Every key is guarded by a contains check, so an absent key is never written to the
            // target and the target keeps whatever value it already had. If a key was stored under
            // a different type than the one read here, the getter throws ClassCastException, which
            // backupDataSafely catches.
            k = copyFrom.getString("IABUSPrivacy_String", "");
            copyTo.putString("IABUSPrivacy_String", k);
            if (clearFrom != null) clearFrom.remove("IABUSPrivacy_String");
        }

        // CMP SDK ID
        if (copyFrom.contains("IABTCF_CmpSdkID")) {
            // Integer keys are read with getInt and written with putInt to keep their stored type.
            // The -1 default is not reached, because presence was checked first.
            int sdkId = copyFrom.getInt("IABTCF_CmpSdkID", -1);
            copyTo.putInt("IABTCF_CmpSdkID", sdkId);
            if (clearFrom != null) clearFrom.remove("IABTCF_CmpSdkID");
        }

        // CMP SDK Version
        if (copyFrom.contains("IABTCF_CmpSdkVersion")) {
            int sdkVer = copyFrom.getInt("IABTCF_CmpSdkVersion", -1);
            copyTo.putInt("IABTCF_CmpSdkVersion", sdkVer);
            if (clearFrom != null) clearFrom.remove("IABTCF_CmpSdkVersion");
        }

        // Policy Version
        if (copyFrom.contains("IABTCF_PolicyVersion")) {
            int polVer = copyFrom.getInt("IABTCF_PolicyVersion", -1);
            copyTo.putInt("IABTCF_PolicyVersion", polVer);
            if (clearFrom != null) clearFrom.remove("IABTCF_PolicyVersion");
        }

        // GDPR Applies
        if (copyFrom.contains("IABTCF_gdprApplies")) {
            int gdprApp = copyFrom.getInt("IABTCF_gdprApplies", -1);
            copyTo.putInt("IABTCF_gdprApplies", gdprApp);
            if (clearFrom != null) clearFrom.remove("IABTCF_gdprApplies");
        }

        // Purpose One Treatment
        if (copyFrom.contains("IABTCF_PurposeOneTreatment")) {
            int polOneTreatment = copyFrom.getInt("IABTCF_PurposeOneTreatment", -1);
            copyTo.putInt("IABTCF_PurposeOneTreatment", polOneTreatment);
            if (clearFrom != null) clearFrom.remove("IABTCF_PurposeOneTreatment");
        }

        // Publisher CC
        if (copyFrom.contains("IABTCF_PublisherCC")) {
            k = copyFrom.getString("IABTCF_PublisherCC", "");
            copyTo.putString("IABTCF_PublisherCC", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherCC");
        }

        // Publisher CC
        if (copyFrom.contains("IABTCF_PublisherCC")) {
            k = copyFrom.getString("IABTCF_PublisherCC", "");
            copyTo.putString("IABTCF_PublisherCC", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherCC");
        }

        // TCString
        if (copyFrom.contains("IABTCF_TCString")) {
            k = copyFrom.getString("IABTCF_TCString", "");
            copyTo.putString("IABTCF_TCString", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_TCString");
        }

        // Vendor Consents
        if (copyFrom.contains("IABTCF_VendorConsents")) {
            k = copyFrom.getString("IABTCF_VendorConsents", "");
            copyTo.putString("IABTCF_VendorConsents", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_VendorConsents");
        }

        // Vendor Legitimate Interests
        if (copyFrom.contains("IABTCF_VendorLegitimateInterests")) {
            k = copyFrom.getString("IABTCF_VendorLegitimateInterests", "");
            copyTo.putString("IABTCF_VendorLegitimateInterests", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_VendorLegitimateInterests");
        }

        // Purpose Consents
        if (copyFrom.contains("IABTCF_PurposeConsents")) {
            k = copyFrom.getString("IABTCF_PurposeConsents", "");
            copyTo.putString("IABTCF_PurposeConsents", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PurposeConsents");
        }

        // Purpose Legitimate Interests
        if (copyFrom.contains("IABTCF_PurposeLegitimateInterests")) {
            k = copyFrom.getString("IABTCF_PurposeLegitimateInterests", "");
            copyTo.putString("IABTCF_PurposeLegitimateInterests", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PurposeLegitimateInterests");
        }

        // Special Features Opt Ins
        if (copyFrom.contains("IABTCF_SpecialFeaturesOptIns")) {
            k = copyFrom.getString("IABTCF_SpecialFeaturesOptIns", "");
            copyTo.putString("IABTCF_SpecialFeaturesOptIns", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_SpecialFeaturesOptIns");
        }

        // Publisher Consent
        if (copyFrom.contains("IABTCF_PublisherConsent")) {
            k = copyFrom.getString("IABTCF_PublisherConsent", "");
            copyTo.putString("IABTCF_PublisherConsent", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherConsent");
        }

        // Publisher Legitimate Interests
        if (copyFrom.contains("IABTCF_PublisherLegitimateInterests")) {
            k = copyFrom.getString("IABTCF_PublisherLegitimateInterests", "");
            copyTo.putString("IABTCF_PublisherLegitimateInterests", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherLegitimateInterests");
        }

        // Publisher Custom Purposes Consents
        if (copyFrom.contains("IABTCF_PublisherCustomPurposesConsents")) {
            k = copyFrom.getString("IABTCF_PublisherCustomPurposesConsents", "");
            copyTo.putString("IABTCF_PublisherCustomPurposesConsents", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherCustomPurposesConsents");
        }

        // Custom Purposes Legitimate Interests
        if (copyFrom.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
            k = copyFrom.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", "");
            copyTo.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
        }

        // Additional Consent
        if (copyFrom.contains("IABTCF_AddtlConsent")) {
            k = copyFrom.getString("IABTCF_AddtlConsent", "");
            copyTo.putString("IABTCF_AddtlConsent", k);
            if (clearFrom != null) clearFrom.remove("IABTCF_AddtlConsent");
        }

        // Publisher Restrictions
        for (int i = 1; i <= 11; i++) {
            // This builds the numbered restriction keys, for example i = 3 gives
            // "IABTCF_PublisherRestrictions3". Only numbers 1 through 11 are looked at.
            k = StringHelpers.concatTwo("IABTCF_PublisherRestrictions", String.valueOf(i));
            if (copyFrom.contains(k)) {
                // Restriction values are always handled as strings, and the clear editor removes
                // each one only after it has been put into the target.
                copyTo.putString(k, copyFrom.getString(k, ""));
                if (clearFrom != null) clearFrom.remove(k);
            }
        }

        // Mapped Keys with their values
        copyMappedKeys(copyFrom, copyTo, clearFrom);

        // Non Standard Stacks
        if (copyFrom.contains("IABTCF_UseNonStandardStacks")) {
            // Read after copyMappedKeys, but the order does not matter unless a mapped key has the
            // same name, because nothing is applied until the caller does so.
            int nss = copyFrom.getInt("IABTCF_UseNonStandardStacks", -1);
            copyTo.putInt("IABTCF_UseNonStandardStacks", nss);
            if (clearFrom != null) clearFrom.remove("IABTCF_UseNonStandardStacks");
        }

        // IABTCF_UseNonStandardTexts
        if (copyFrom.contains("IABTCF_UseNonStandardTexts")) {
            int nst = copyFrom.getInt("IABTCF_UseNonStandardTexts", -1);
            copyTo.putInt("IABTCF_UseNonStandardTexts", nst);
            if (clearFrom != null) clearFrom.remove("IABTCF_UseNonStandardTexts");
        }


    }

    /**
     * Used to copy the
     * Mapped Keys with their
     * values
     *
     * Based on their types
     *
     * @param copyFrom
     * Parent SharedPreference
     *
     * @param copyTo
     * Receiver SharedPreference
     *
     * @param clearFrom
     * Editor from which the copied keys are removed, if not null
     */
    public final void copyMappedKeys(@NonNull final SharedPreferences copyFrom,
                                     @NonNull final SharedPreferences.Editor copyTo,
                                     @Nullable final SharedPreferences.Editor clearFrom) {

        // keyTypes maps each key name to a type code. A fresh GppDataStorage is built on every
        // call, so the set of keys copied is whatever it holds at that moment.
        Map<String, Integer> mappedKeysAndTypes = new GppDataStorage(context).keyTypes;
        // An empty map means there are no mapped keys, so nothing is copied or removed.
        if (mappedKeysAndTypes.keySet().isEmpty()) {
            return;
        }

        for (String key : mappedKeysAndTypes.keySet()) {
            // Empty key names are skipped so that no empty-named entry is read, written or
            // removed.
            if (StringUtils.isEmpty(key)) continue;

            final Integer type = mappedKeysAndTypes.get(key);
            // Objects.equals copes with a null type. A key whose code is null or matches neither
            // INT_TYPE nor STRING_TYPE falls through both branches and is not copied.
            if (Objects.equals(type, GppDataStorage.INT_TYPE)) {
                if (copyFrom.contains(key)) {
                    // As in copyIabKeys, the presence check means a missing key is skipped rather
                    // than written with the default.
                    int mk = copyFrom.getInt(key, -1);
                    copyTo.putInt(key, mk);
                    if (clearFrom != null) clearFrom.remove(key);
                }
            } else if (Objects.equals(type, GppDataStorage.STRING_TYPE)) {
                if (copyFrom.contains(key)) {
                    final String k = copyFrom.getString(key, "");
                    copyTo.putString(key, k);
                    if (clearFrom != null) clearFrom.remove(key);
                }
            }
        }

    }

    /**
     * Runs backupData with the same arguments. Any exception, including a type mismatch while
     * reading a key, is logged under the exception tag instead of reaching the caller. Edits made
     * before the failure are never applied, because the failure skips the apply calls.
     */
    public void backupDataSafely(@Nullable String prevProfileID, boolean backupFlag, boolean clearDefaultSPAfterBackup) {
        try { backupData(prevProfileID, backupFlag, clearDefaultSPAfterBackup); } catch (final Exception e) { StringHelpers.logExceptionMessage(e, StringHelpers.newBuilderFrom("Error on backupDataWithExceptionHandling,Error = "), 6, "OTSDKExceptions"); }
    }
}
