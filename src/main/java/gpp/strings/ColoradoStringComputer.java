/*
 * Builds the Colorado (CPA) GPP section string from stored GPP server data and saves it to the
 * default preferences. computeColoradoString checks that GPP is enabled and that the resolved
 * template type is COLORADO, then calls buildColoradoString and stores a non-empty result.
 * buildColoradoString reads JSON from the active profile's preferences when multi-profile is on,
 * or from the shared file otherwise. It maps category and general settings to bit fields through
 * GppSectionMapper, joins them in a fixed order with SectionEncoder and passes the bits to
 * GppStringFormatter.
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
import app.sdk.core.internal.utils.JsonUtils;
import app.sdk.core.internal.utils.StringUtils;
import app.consent.storage.BoolParser;
import app.sdk.core.internal.utils.profile.ProfilePreferences;
import app.helpers.StringHelpers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ColoradoStringComputer {

  /**
   * Used to open the shared and default preferences and to build the GppSectionMapper.
   */
  public Context context;

  public ColoradoStringComputer(@NonNull Context context) {
    this.context = context;
  }


  // Stores the Colorado GPP section string when GPP is enabled and the template is COLORADO.
  public void computeColoradoString() {
    // Any exception here or in buildColoradoString is caught and logged at error level, so nothing
    // is stored on failure.
    try {
      Context ctx = this.context;
      // The file name is the two constants joined, the same pair buildColoradoString passes to
      // StringHelpers.getPrefsByName.
      String prefName = "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER";
      
      SharedPreferences privateSharedPref = ctx
          .getSharedPreferences(prefName, Context.MODE_PRIVATE);

      // The multi-profile flag is stored as a string and parsed by BoolParser with false as
      // fallback; isActiveMultiProfile below reads the same key from the same file.
      boolean isMultiProfile = BoolParser
          .parseBoolean(ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE)
              .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()), false);

      SharedPreferences profilePreferences = null;
      if (isMultiProfile) {
        String activeProfileId = privateSharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
        profilePreferences = new ProfilePreferences(ctx, privateSharedPref, activeProfileId);
      }

      SharedPreferences sp = ctx
          .getSharedPreferences(prefName, Context.MODE_PRIVATE);
      boolean isActiveMultiProfile = BoolParser
          .parseBoolean(ctx.getSharedPreferences(prefName, Context.MODE_PRIVATE)
              .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()), false);
      
      SharedPreferences profileEnabledPreferences = null;
      if (isActiveMultiProfile) {
        String activeProfileId = sp.getString("OT_ACTIVE_PROFILE_ID", "");
        profileEnabledPreferences = new ProfilePreferences(ctx, sp, activeProfileId);
      }

      new GppDataStorage(ctx);

      boolean shouldCompute = false;
      // The GPP-enabled flag comes from the active profile in multi-profile mode and from the
      // shared file otherwise; when it is false nothing is computed.
      if ((isActiveMultiProfile ? profileEnabledPreferences : sp)
          .getBoolean("OT_GPP_IS_ENABLED", false)) {
        
        // profilePreferences is dereferenced only when isMultiProfile is true, the case that
        // created it; a null or empty template becomes an empty string, which cannot match
        // COLORADO.
        String templateType = isMultiProfile ? profilePreferences.getString("OT_TEMPLATE_TYPE", "") : privateSharedPref.getString("OT_TEMPLATE_TYPE", "");
        if (StringUtils.isNullOrEmpty(templateType)) {
            templateType = "";
        }
        
        boolean useUsnat = isMultiProfile ? profilePreferences.getBoolean("OT_USE_GPP_USNATIONAL", false) 
                                          : privateSharedPref.getBoolean("OT_USE_GPP_USNATIONAL", false);
        // OT_USE_GPP_USNATIONAL overrides the stored template, so a COLORADO template with this
        // flag set produces no Colorado string.
        if (useUsnat) {
            templateType = "USNATIONAL";
        }
        
        // The match ignores case, so colorado also qualifies.
        if ("COLORADO".equalsIgnoreCase(templateType)) {
          shouldCompute = true;
        }
      }

      if (shouldCompute) {
          String colString = buildColoradoString();
          OTLogger.a(Log.INFO, "OneTrust", "Gpp - CPA (Colorado) String : " + colString);
  
          // An empty result, as when categoryIds is missing or empty, leaves any earlier
          // IABGPP_10_String in place.
          if (!StringUtils.isNullOrEmpty(colString)) {
            SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("IABGPP_10_String", colString);
            editor.apply();
          }
      }
    } catch (Exception e) {
      OTLogger.a(Log.ERROR, "OneTrust", "computeColoradoString failed:" + e);
    }
  }

  public final String buildColoradoString() throws JSONException {
      SharedPreferences privateSharedPref = StringHelpers.getPrefsByName(
      "com.onetrust.otpublishers.headless.preference",
      "OTT_DEFAULT_USER",
      context,
      Context.MODE_PRIVATE);
      // This opens the same file as privateSharedPref and is read only for the multi-profile flag,
      // here through StringHelpers.readBoolPref rather than BoolParser.
      SharedPreferences sp2 = StringHelpers.getPrefsByName(
      "com.onetrust.otpublishers.headless.preference",
      "OTT_DEFAULT_USER",
      context,
      Context.MODE_PRIVATE);
    boolean isMultiProfile = StringHelpers
      .readBoolPref(Boolean.FALSE, sp2, "OT_ENABLE_MULTI_PROFILE", false);

    SharedPreferences profileEnabledPreferences = null;
    if (isMultiProfile) {
      String activeProfileId = privateSharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
      profileEnabledPreferences = new ProfilePreferences(context, privateSharedPref, activeProfileId);
    }

    new GppDataStorage(context);
    // Server data comes from ProfilePreferences for the active profile id in multi-profile mode,
    // else from the shared file; an absent value becomes an empty string.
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

    // No categoryIds key means there is no Colorado data, and the empty result tells
    // computeColoradoString to skip storing.
    if (!gppData.has("categoryIds")) {
      return "";
    }

    // getJSONObject throws a JSONException if categoryIds, or general below, is not an object; it
    // propagates to computeColoradoString's catch.
    JSONObject categoryObj = gppData.getJSONObject("categoryIds");

    // A missing or empty general object leaves every optBoolean flag false, which zeroes the
    // sensitive-data and MSPA fields.
    JSONObject generalObj = new JSONObject();
    if (gppData.has("general") && !JsonUtils.isEmpty(gppData.getJSONObject("general"))) {
      generalObj = gppData.getJSONObject("general");
    }

    if (!JsonUtils.isEmpty(categoryObj)) {
      GppSectionMapper mapper = new GppSectionMapper(context);

      String salePI = categoryObj.optString("salePI");
      String targetedAd = categoryObj.optString("targetedAd");
      
      // The mapper derives sharingNotice from both the sale and the targeted-ad category values,
      // unlike the two single-category notices below.
      int sharingNotice = mapper.getSharingNotice(salePI, targetedAd);
      
      // Each notice is 1 when the mapper reports a notice for its category, else 0, encoded as 01
      // or 00.
      int saleOptOutNotice = mapper.hasNotice(categoryObj.optString("salePI")) ? 1 : 0;
      int targetingAdNotice = mapper.hasNotice(categoryObj.optString("targetedAd")) ? 1 : 0;
      
      int saleOptOut = mapper.getOptOutValue(salePI);
      int targetOptOut = mapper.getOptOutValue(targetedAd);
      
      // Unlike the California section, this comes straight from the knownChildSell category and is
      // not gated by a general flag.
      int knownChildApplicable = mapper.getOptOutValue(categoryObj.optString("knownChildSell"));
      
      // Sensitive Data Logic (7 SDPs)
      int sdp1 = 0, sdp2 = 0, sdp3 = 0, sdp4 = 0, sdp5 = 0, sdp6 = 0, sdp7 = 0;
      // The seven sensitive categories are read only when general.sensitiveDataProcessApplicable
      // is true; the order sdp1 to sdp7 fixes their place in sensitiveDataOptOut.
      if (generalObj.optBoolean("sensitiveDataProcessApplicable")) {
          sdp1 = mapper.getOptOutValue(categoryObj.optString("race"));
          sdp2 = mapper.getOptOutValue(categoryObj.optString("religion"));
          sdp3 = mapper.getOptOutValue(categoryObj.optString("health"));
          sdp4 = mapper.getOptOutValue(categoryObj.optString("sexualOrientation"));
          sdp5 = mapper.getOptOutValue(categoryObj.optString("immigration"));
          sdp6 = mapper.getOptOutValue(categoryObj.optString("genetic"));
          sdp7 = mapper.getOptOutValue(categoryObj.optString("biometric"));
      }
      
      Map<String, Integer> sdpValues = new HashMap<>();
      sdpValues.put("sdp1", sdp1);
      sdpValues.put("sdp2", sdp2);
      sdpValues.put("sdp3", sdp3);
      sdpValues.put("sdp4", sdp4);
      sdpValues.put("sdp5", sdp5);
      sdpValues.put("sdp6", sdp6);
      sdpValues.put("sdp7", sdp7);
      
      String sdpFields[] = {"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7"};
      // These bits go into sensitiveDataOptOut unchanged; this section derives no limit notice
      // from them.
      StringBuilder sdpBits = GppSectionMapper.buildBitString(sdpValues, sdpFields);

      // mspa logic
      boolean isMspa = generalObj.optBoolean("isMSPAEnabled");
      // mspaCovered reflects general.isMSPAEnabled through the mapper's flag value.
      int mspaCovered = mapper.toFlagValue(isMspa);
      
      int mspaOptOutMode = 0;
      int mspaServiceProvMode = 0;
      
      String mspaOptionMode;
      // Modes are set only with MSPA on and a non-empty mspaOptionMode. Exactly Opt-Out
      // (case-sensitive) sets the opt-out flag, and any other value sets the service-provider
      // flag. Otherwise both stay 0 and encode as 00.
      if (isMspa && !StringUtils.isNullOrEmpty(mspaOptionMode = generalObj.optString("mspaOptionMode"))) {
        boolean optOut = "Opt-Out".equals(mspaOptionMode);
        mspaOptOutMode = mapper.toFlagValue(optOut);
        mspaServiceProvMode = mapper.toFlagValue(!optOut);
      }

      // Insertion order is irrelevant, because coloradoParts decides the layout.
      Map<String, Object> coloradoModel = new HashMap<>();
      // Version 1 in 6 bits gives 000001; a sharingNotice of 1 would follow as 01.
      coloradoModel.put("Version", BitStrings.toBitString(1, 6));
      coloradoModel.put("sharingNotice", BitStrings.toBitString(sharingNotice, 2));
      coloradoModel.put("saleOptOutNotice", BitStrings.toBitString(saleOptOutNotice, 2));
      coloradoModel.put("targetingAdNotice", BitStrings.toBitString(targetingAdNotice, 2));
      coloradoModel.put("saleOptOut", BitStrings.toBitString(saleOptOut, 2));
      coloradoModel.put("targetOptOut", BitStrings.toBitString(targetOptOut, 2));
      coloradoModel.put("knownChildApplicable", BitStrings.toBitString(knownChildApplicable, 2));
      coloradoModel.put("sensitiveDataOptOut", sdpBits.toString());
      coloradoModel.put("mspaCovered", BitStrings.toBitString(mspaCovered, 2));
      coloradoModel.put("mspaOptOutMode", BitStrings.toBitString(mspaOptOutMode, 2));
      coloradoModel.put("mspaServiceProvMode", BitStrings.toBitString(mspaServiceProvMode, 2));
      
      // The array fixes the bit order and places knownChildApplicable after sensitiveDataOptOut.
      // Each name must match a model key exactly, because an unmatched name is only logged and
      // skipped, which shifts later fields.
      String[] coloradoParts = new String[]{
          "Version", 
          "sharingNotice", 
          "saleOptOutNotice", 
          "targetingAdNotice", 
          "saleOptOut", 
          "targetOptOut", 
          "sensitiveDataOptOut", 
          "knownChildApplicable", 
          "mspaCovered", 
          "mspaOptOutMode", 
          "mspaServiceProvMode"
      };
      
      String combinedString = SectionEncoder.encodeFields(coloradoModel, coloradoParts);
      // GppStringFormatter.encodeBitString turns the joined bits into the section string that is
      // stored.
      return GppStringFormatter.encodeBitString(combinedString);
    }
    // Reached when categoryIds is present but empty.
    return "";
  }
}
