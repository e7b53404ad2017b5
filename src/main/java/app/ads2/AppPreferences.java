/*
 * Wraps one SharedPreferences store with typed getters and setters, each tied to a fixed string
 * key, so callers never handle keys or editors themselves. Reads fall back to a per-key default
 * when the key is absent, and writes open an editor and apply it asynchronously, except the launch
 * flag, which commits synchronously. Structured values are encoded before storage: the betting
 * partner as Gson JSON, the sport as its enum ordinal and predicted matches as a string set. Page
 * counters are read, incremented and written back. PreferencesDelegate reaches the same keys
 * directly through prefs, so the key strings here must stay identical to the ones it uses.
 */
package app.ads2;

import android.content.SharedPreferences;

import app.datetime.InputUtils;
import app.sports.SportType;

import com.google.gson.Gson;
import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import java.util.HashSet;
import java.util.Set;

public class AppPreferences implements PreferencesContract {

    /**
     * Public so that PreferencesDelegate can read and write keys on the same store without going
     * through these methods.
     */
    public SharedPreferences prefs;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }


    public BettingPartner getBettingPartner() {
        BettingPartner bettingPartner = BettingPartner.NO_BETTING_PARTNER;
        // A missing key yields null, and both null and empty keep the NO_BETTING_PARTNER default,
        // so an absent entry never produces null here.
        final String Betting_Partner = prefs.getString("Betting_Partner", null);

        if (InputUtils.isNotEmptyString(Betting_Partner)) {
            // The stored string must be JSON in BettingPartner's Gson shape; malformed JSON makes
            // Gson throw instead of falling back to the default.
            bettingPartner = new Gson().fromJson(Betting_Partner, BettingPartner.class);
        }


        return bettingPartner;
    }


    public void setInterstitialAdsTries(int value) {

        prefs.edit().putInt("interstitial_ads_tries", value).apply();
    }

    public String getLatitude() {
        return prefs.getString("string_Latitude", "");
    }

    public void incrementMatchPageCount() {
        final int matchPageCount = prefs.getInt("match_page_count", 0);
        // The count stops at Integer.MAX_VALUE instead of wrapping: at 2147483647 no write
        // happens, so the stored count never turns negative.
        if (matchPageCount < Integer.MAX_VALUE) {
            prefs.edit().putInt("match_page_count", matchPageCount + 1).apply();
        }

    }

    public void setSocketUrl(String value) {
        prefs.edit().putString("SOCKET_URL", value).apply();
    }


    public void incrementHomePageCount() {
        final int homePageCount = prefs.getInt("home_page_count", 0);
        if (homePageCount < Integer.MAX_VALUE) {
            prefs.edit().putInt("home_page_count", homePageCount + 1).apply();
        }
    }

    public String getCompetitionOcId() {
        // Defaults to the string "0" rather than null when no id was stored; the team and player
        // ids use the same default.
        return prefs.getString("competitionOcId", "0");
    }


    public String getTeamOcId() {
        return prefs.getString("teamOcId", "0");
    }


    public void setInterstitialTimeLaunched(long ms) {

        prefs.edit().putLong("interstitial_time_launched", ms).apply();

    }

    public SportType getGlobalAppSport() {
        // The stored int is an index into SportType.values(), so the default 0 means the first
        // constant. A stored ordinal past the last constant throws ArrayIndexOutOfBoundsException,
        // and reordering the enum changes which sport already saved values map to.
        return SportType.values()[prefs.getInt("global_app_sport", 0)];
    }

    public String getLongitude() {
        return prefs.getString("string_Longitude", "");
    }


    public boolean hasMatchPredictor(String matchId) {
        // The default empty set makes an unknown key answer false; the returned set is only read
        // here, so no copy is made.
        final Set<String> matchPreditorSet = prefs.getStringSet("Matchs_Predictor", new HashSet<>());
        return matchPreditorSet.contains(matchId);
    }


    public int getOverlayAdsTries() {
        return prefs.getInt("overlay_ads_tries", 0);
    }


    public int getHomePageCount() {
        return prefs.getInt("home_page_count", 0);
    }

    public long getInterstitialTimeLaunched() {
        return prefs.getLong("interstitial_time_launched", 0);
    }

    public String getPlayerOcId() {
        return prefs.getString("playerOcId", "0");
    }
    @Override
    public void setUiTheme(int value) {
        prefs.edit().putInt("prefs_ui_theme", value).apply();
    }

    public long getLastOverlay() {
        return prefs.getLong("Last_Overlay", 0);
    }


    public boolean isNotificationFavorite() {
        // Defaults to true, so favorite notifications count as enabled until a false value is
        // stored.
        return prefs.getBoolean("Notification_Favorite", true);
    }



    public boolean hasBeenLaunched() {
        return prefs.getBoolean("has_been_launched", false);
    }


    public void incrementCompetitionPageCount() {
        final int int_Compettion_Page_count = prefs.getInt("competition_page_count", 0);
        if (int_Compettion_Page_count < Integer.MAX_VALUE) {
            prefs.edit().putInt("competition_page_count", int_Compettion_Page_count + 1).apply();
        }
    }

    /**
     * The set returned by getStringSet is copied, modified and then put back under the same key.
     * Android may skip persisting a set that equals the stored one, so writing a freshly copied
     * set is the reliable pattern.
     */
    public void addMatchPredictor(String matchId) {
        final Set<String> matchPreditorSet = new HashSet<>(prefs.getStringSet("Matchs_Predictor", new HashSet<>()));
        matchPreditorSet.add(matchId);
        prefs.edit().putStringSet("Matchs_Predictor", matchPreditorSet).apply();
    }

    public void setCompetitionOcId(String value) {
        prefs.edit().putString("competitionOcId", value).apply();
    }

    public void setGlobalAppSport(SportType sportType) {
        prefs.edit().putInt("global_app_sport", sportType.ordinal()).apply();

    }



    public void setLatitude(String value) {
        prefs.edit().putString("string_Latitude", value).apply();

    }


    public void setLastAppClosedDate(String value) {
        prefs.edit().putString("Last_App_Closed_Date", value).apply();

    }

    public int getCompetitionPageCount() {
        return prefs.getInt("competition_page_count", 0);
    }

    public void setLongitude(String value) {
        prefs.edit().putString("string_Longitude", value).apply();
    }



    public void setHasBeenLaunched(boolean mustReturnTrue) {
        // Uses commit rather than apply, so the flag reaches disk before the method returns; the
        // boolean result of commit is ignored.
        prefs.edit().putBoolean("has_been_launched", mustReturnTrue).commit();

    }


    public String getLastAppClosedDate() {
        // Returns null, not an empty string, when no close date has been stored.
        return prefs.getString("Last_App_Closed_Date", null);
    }


    public void setRegisteredTokenLastDate(long value) {
        prefs.edit().putLong("REGISTERED_TOKEN_LAST_DATE", value).apply();

    }

    public void setLastOverlay(long value) {
        prefs.edit().putLong("Last_Overlay", value).apply();
    }

    public void setNotificationFavorite(boolean value) {
        prefs.edit().putBoolean("Notification_Favorite", value).apply();
    }

    public String getSocketUrl() {
        return prefs.getString("SOCKET_URL", null);
    }

    public String getRegisteredToken() {
        return prefs.getString("REGISTERED_TOKEN","");
    }

    public void setRegisteredToken(String value) {
        prefs.edit().putString("REGISTERED_TOKEN", value).apply();
    }

    public int getMatchPageCount() {

        return prefs.getInt("match_page_count", 0);
    }

    public void setPlayerOcId(String value) {
        prefs.edit().putString("playerOcId", value).apply();
    }

    public void setOverlayAdsTries(int value) {
        prefs.edit().putInt("overlay_ads_tries", value).apply();
    }

    public int getInterstitialAdsTries() {
        return prefs.getInt("interstitial_ads_tries", 0);
    }

    public void setAdTesting(String adTesting) {
        // This string is read back by PreferencesDelegate.isPersonalizedAdsAllowed, which parses
        // it with Joda's DateTime.parse.
        prefs.edit().putString("ad_testing", adTesting).apply();
    }

    public int getUiTheme() {
        // Returns -1 when no theme has been stored, which lets callers tell an unset theme from a
        // saved one.
        return prefs.getInt("prefs_ui_theme", -1);
    }

    public void setAdsLastBlockedDate(String adsLastBlockedDate) {
        // PreferencesDelegate.isTrackingAllowed later parses this string with DateTime.parse, so
        // it must be in a format Joda accepts.
        prefs.edit().putString("Ads_Last_blocked_Date", adsLastBlockedDate).apply();
    }

    public void setTeamOcId(String value) {
        prefs.edit().putString("teamOcId", value).apply();
    }
}
