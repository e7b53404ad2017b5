/*
 * Builds the California (CPRA) GPP section string from stored GPP server data and saves it to the
 * default preferences. computeCaliforniaString gates on the CPRA and CCPA template checks, calls
 * buildCaliforniaString and stores a non-empty result. buildCaliforniaString reads JSON from the
 * active profile's preferences when multi-profile is on, or from the shared file otherwise. It
 * turns category and general settings into bit fields, joins them in a fixed order through
 * SectionEncoder and passes the bits to GppStringFormatter. buildKnownChildMap and appendBitValues
 * supply the known-child bits.
 */
package gpp.strings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.gpp.storage.BitStrings;
import app.gpp.storage.GppDataStorage;
import app.gpp.storage.GppSectionMapper;
import app.gpp.storage.GppStringFormatter;
import app.gpp.storage.SectionEncoder;
import app.sdk.core.internal.utils.JsonUtils;
import app.sdk.core.internal.utils.StringUtils;
import app.sdk.core.internal.utils.profile.ProfilePreferences;
import app.helpers.StringHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CaliforniaStringComputer {

  /**
   * Both methods use it to open the shared and default preferences and to build the
   * GppSectionMapper.
   */
  public Context context;

  public CaliforniaStringComputer(@NonNull Context context) {
    this.context = context;
  }

  // Stores the California/CPRA GPP section string in the default preferences.
  public void computeCaliforniaString() {
    // Any exception, including a JSONException thrown by buildCaliforniaString, is caught and only
    // logged, so nothing is stored on failure.
    try {
      GppSectionMapper mapper = new GppSectionMapper(context);

      // Skipped only when both template checks report true.
      boolean shouldProcess = !(mapper.isNotTemplate("CPRA") && mapper.isNotTemplate("CCPA"));

      if (shouldProcess) {
        String californiaString = buildCaliforniaString();
        OTLogger.a(4, "OneTrust", "Gpp - California/CPRA String : " + californiaString);

        // An empty result, as when categoryIds is missing or empty, leaves any earlier
        // IABGPP_8_String in place.
        if (!StringUtils.isNullOrEmpty(californiaString)) {
          SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(context);
          SharedPreferences.Editor editor = defaultPrefs.edit();
          editor.putString("IABGPP_8_String", californiaString);
          // apply() updates the in-memory preferences at once and writes to disk asynchronously.
          editor.apply();
        }
      }
    } catch (Exception e) {
      OTLogger.a(6, "OneTrust", "compute California/CPRA String failed:" + e);
    }
  }

  @NonNull
  public final String buildCaliforniaString() throws JSONException {
      SharedPreferences privateSharedPref = StringHelpers.getPrefsByName(
        "com.onetrust.otpublishers.headless.preference",
        "OTT_DEFAULT_USER",
        context,
        0);

      // This opens the same file as privateSharedPref and is read only for the multi-profile flag.
      SharedPreferences sp = StringHelpers.getPrefsByName(
        "com.onetrust.otpublishers.headless.preference",
        "OTT_DEFAULT_USER",
        context,
        0);
      boolean isMultiProfile = StringHelpers
        .readBoolPref(Boolean.FALSE, sp, "OT_ENABLE_MULTI_PROFILE", false);

      SharedPreferences profileEnabledPreferences = null;
      // In multi-profile mode server data comes through ProfilePreferences for the active profile
      // id, which defaults to an empty id when none is stored.
      if (isMultiProfile) {
        String activeProfileId = privateSharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
        profileEnabledPreferences = new ProfilePreferences(context, privateSharedPref, activeProfileId);
      }

      new GppDataStorage(context);
      String serverData = (isMultiProfile ? profileEnabledPreferences : privateSharedPref)
        .getString("OT_GPP_SERVER_DATA", "");

      // Falls back to an empty object when the stored data is missing or invalid.
      JSONObject gppData = new JSONObject();
      if (!StringUtils.isNullOrEmpty(serverData)) {
        try {
          gppData = new JSONObject(serverData);
        } catch (JSONException e) {
          StringHelpers.logException("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
        }
      }

      // No categoryIds key means there is no California data, and the empty string tells
      // computeCaliforniaString to store nothing.
      if (!gppData.has("categoryIds")) {
        return "";
      }

      // getJSONObject throws a JSONException if categoryIds, or general below, is not a JSON
      // object; it propagates to computeCaliforniaString's catch.
      JSONObject categoryObj = gppData.getJSONObject("categoryIds");

      JSONObject generalObj = new JSONObject();
      // A missing or empty general object leaves generalObj empty, so every optBoolean flag below
      // reads false and the gated fields stay 0.
      if (gppData.has("general") && !JsonUtils.isEmpty(gppData.getJSONObject("general"))) {
        generalObj = gppData.getJSONObject("general");
      }

      if (!JsonUtils.isEmpty(categoryObj)) {
        GppSectionMapper mapper = new GppSectionMapper(context);

        // Each notice is 1 when the mapper reports a notice for the category value, else 0, and is
        // later written as 01 or 00.
        int sharingOptOutNotice = mapper.hasNotice(categoryObj.optString("sharePI")) ? 1 : 0;
        int saleOptOutNotice = mapper.hasNotice(categoryObj.optString("salePI")) ? 1 : 0;

        // Opt-out values come straight from the mapper and are written at width 2 by toBitString.
        int saleOptOut = mapper.getOptOutValue(categoryObj.optString("salePI"));
        int sharingOptOut = mapper.getOptOutValue(categoryObj.optString("sharePI"));
        int personalData = mapper.getOptOutValue(categoryObj.optString("personalData"));

        // Yields 4 bits, knownChildSell then knownChildShare, 2 bits each; values 1 and 0 give
        // 0100.
        Map<String, Integer> knownChildData = buildKnownChildMap(generalObj, categoryObj, mapper);
        StringBuilder knownChildBits = new StringBuilder();
        String[] childFields = {"knownChildSell", "knownChildShare"};
        appendBitValues(knownChildData, knownChildBits, childFields);
         
        // Sensitive Data Logic
        int sdp1 = 0, sdp2 = 0, sdp3 = 0, sdp4 = 0, sdp5 = 0, sdp6 = 0, sdp7 = 0, sdp8 = 0, sdp9 = 0;
        // The nine sensitive categories are read only when general.sensitiveDataProcessApplicable
        // is true; otherwise each stays 0.
        if (generalObj.optBoolean("sensitiveDataProcessApplicable")) {
            sdp1 = mapper.getOptOutValue(categoryObj.optString("sensitivePI"));
            sdp2 = mapper.getOptOutValue(categoryObj.optString("sensitiveSI"));
            sdp3 = mapper.getOptOutValue(categoryObj.optString("geolocation"));
            sdp4 = mapper.getOptOutValue(categoryObj.optString("rrepInfo"));
            sdp5 = mapper.getOptOutValue(categoryObj.optString("communication"));
            sdp6 = mapper.getOptOutValue(categoryObj.optString("genetic"));
            sdp7 = mapper.getOptOutValue(categoryObj.optString("biometric"));
            sdp8 = mapper.getOptOutValue(categoryObj.optString("health"));
            sdp9 = mapper.getOptOutValue(categoryObj.optString("sexualOrientation"));
        }
        
        Map<String, Integer> sdpValues = new HashMap<>();
        sdpValues.put("sdp1", sdp1);
        sdpValues.put("sdp2", sdp2);
        sdpValues.put("sdp3", sdp3);
        sdpValues.put("sdp4", sdp4);
        sdpValues.put("sdp5", sdp5);
        sdpValues.put("sdp6", sdp6);
        sdpValues.put("sdp7", sdp7);
        sdpValues.put("sdp8", sdp8);
        sdpValues.put("sdp9", sdp9);
        
        // The order sdp1 to sdp9 fixes where each sensitive category sits inside
        // sensitiveDataOptOut.
        String sdpFields[] = {"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8", "sdp9"};
        StringBuilder sdpBits = GppSectionMapper.buildBitString(sdpValues, sdpFields);
        
        // sensitiveDataLimitNotice is 1 when any sensitive data bit is set
        int sensitiveLimitNotice = sdpBits.toString().contains("1") ? 1 : 0;

        boolean isMspa = generalObj.optBoolean("isMSPAEnabled");
        // mspaCovered reflects general.isMSPAEnabled through the mapper's flag value.
        int mspaCovered = mapper.toFlagValue(isMspa);

        int mspaOptOutMode = 0;
        int mspaServiceProvMode = 0;

        String mspaOptionMode;
        // Modes are set only when MSPA is on and mspaOptionMode is non-empty. The exact,
        // case-sensitive value Opt-Out sets the opt-out flag, and any other value sets the
        // service-provider flag, so the two get opposite flags. Otherwise both stay 0 and encode
        // as 00.
        if (isMspa && !StringUtils.isNullOrEmpty(mspaOptionMode = generalObj.optString("mspaOptionMode"))) {
          boolean optOut = "Opt-Out".equals(mspaOptionMode);
          mspaOptOutMode = mapper.toFlagValue(optOut);
          mspaServiceProvMode = mapper.toFlagValue(!optOut);
        }

        // HashMap order does not matter because SectionEncoder reads the keys in californiaParts
        // order.
        Map<String, Object> californiaModel = new HashMap<>();
        // Version 1 at 6 bits is 000001, the first bits of every California string.
        californiaModel.put("Version", BitStrings.toBitString(1, 6));
        californiaModel.put("saleOptOutNotice", BitStrings.toBitString(saleOptOutNotice, 2));
        californiaModel.put("sharingOptOutNotice", BitStrings.toBitString(sharingOptOutNotice, 2));
        californiaModel.put("sensitiveDataLimitNotice", BitStrings.toBitString(sensitiveLimitNotice, 2));
        californiaModel.put("saleOptOut", BitStrings.toBitString(saleOptOut, 2));
        californiaModel.put("sharingOptOut", BitStrings.toBitString(sharingOptOut, 2));
        californiaModel.put("sensitiveDataOptOut", sdpBits.toString());
        // This field holds the 4 bits built by appendBitValues rather than a single 2-bit value.
        californiaModel.put("knownChildApplicable", knownChildBits.toString());
        californiaModel.put("personalData", BitStrings.toBitString(personalData, 2));
        californiaModel.put("mspaCovered", BitStrings.toBitString(mspaCovered, 2));
        californiaModel.put("mspaOptOutMode", BitStrings.toBitString(mspaOptOutMode, 2));
        californiaModel.put("mspaServiceProvMode", BitStrings.toBitString(mspaServiceProvMode, 2));

        // The array fixes the bit layout. Each name must match a model key exactly, because an
        // unmatched name is only logged and dropped, which shifts every later field.
        String[] californiaParts = new String[]{"Version", "saleOptOutNotice", "sharingOptOutNotice", "sensitiveDataLimitNotice", "saleOptOut", "sharingOptOut", "sensitiveDataOptOut", "knownChildApplicable", "personalData", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"};
        String combinedString = SectionEncoder.encodeFields(californiaModel, californiaParts);
        // GppStringFormatter.encodeBitString turns the joined bits into the section string that is
        // stored.
        return GppStringFormatter.encodeBitString(combinedString);
      }
    // Reached when categoryIds is present but an empty object.
    return "";
  }

  /**
   * Known-child values are read only when general.knownChildApplicable is true, else both are 0.
   * The category key knownChildSharePI is stored under knownChildShare, the name
   * buildCaliforniaString passes in childFields, so the map keys and that array must stay in step.
   */
  @NonNull
  public static Map<String, Integer> buildKnownChildMap(@NonNull JSONObject generalObj, JSONObject categoryObj, @NonNull GppSectionMapper mapper) throws JSONException {
    int knownChildSell = 0;
    int knownChildShare = 0;
    if (generalObj.optBoolean("knownChildApplicable")) {
      knownChildSell = mapper.getOptOutValue(categoryObj.optString("knownChildSell"));
      knownChildShare = mapper.getOptOutValue(categoryObj.optString("knownChildSharePI"));
    } 

    Map<String, Integer> knownChildValues = new HashMap<>();
    knownChildValues.put("knownChildSell", knownChildSell);
    knownChildValues.put("knownChildShare", knownChildShare);
    return knownChildValues;
  }

  // Appends a 2-bit value for each key present in the map.
  public static void appendBitValues(Map<String, Integer> map, StringBuilder target, String[] keys) {
    // Keys run in array order, which fixes the bit order; a value above 3 produces more than 2
    // bits because toBitString does not truncate.
    for (String key : keys) {
      Integer value = map.get(key);
      if (value != null) {
        target.append(BitStrings.toBitString(value, 2));
      }
    }
  }
}
