/*
 * Serves the AdvertisingState contract on top of an AppPreferences instance. Some methods forward
 * to AppPreferences, while others read or write delegate.prefs directly with the same key strings,
 * so both routes reach the same entries and a key renamed in one class must be renamed in the
 * other. Two consent checks are added here. Each reads a stored date string, parses it with Joda
 * DateTime and tests whether it falls inside a time window ending now.
 */
package app.ads2;

import app.datetime.InputUtils;
import app.sports.SportType;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

import org.joda.time.DateTime;

public class PreferencesDelegate implements AdvertisingState {

    /**
     * Both the forwarded calls and the direct prefs accesses go through this instance, so its
     * SharedPreferences is the only store this class touches.
     */
    public AppPreferences delegate;

    public PreferencesDelegate(AppPreferences delegate) {
        this.delegate = delegate;
    }

    @Override
    public BettingPartner getBettingPartner() {
        return delegate.getBettingPartner();
    }


    @Override
    public void setInterstitialAdsTries(int value) {
        delegate.setInterstitialAdsTries(value);
    }

    @Override
    public String getLatitude() {
        return delegate.getLatitude();
    }

    @Override
    public void incrementMatchPageCount() {
        delegate.incrementMatchPageCount();
    }

    @Override
    public void setSocketUrl(String value) {
        // Writes the SOCKET_URL key directly instead of calling delegate.setSocketUrl; the outcome
        // matches because both use the same key and apply.
        delegate.prefs.edit().putString("SOCKET_URL", value).apply();

    }

    @Override
    public void incrementHomePageCount() {
        delegate.incrementHomePageCount();
    }

    @Override
    public String getCompetitionOcId() {
        return delegate.prefs.getString("competitionOcId", "0");
    }

    @Override
    public String getTeamOcId() {
        return delegate.prefs.getString("teamOcId", "0");

    }

    @Override
    public void setInterstitialTimeLaunched(long ms) {
        delegate.setInterstitialTimeLaunched(ms);

    }

    @Override
    public SportType getGlobalAppSport() {
        return delegate.getGlobalAppSport();

    }

    @Override
    public String getLongitude() {
        return delegate.getLongitude();

    }

    @Override
    public boolean hasMatchPredictor(String matchId) {
        return delegate.hasMatchPredictor(matchId);
    }

    @Override
    public int getOverlayAdsTries() {
        return delegate.prefs.getInt("overlay_ads_tries", 0);
    }

    @Override
    public int getHomePageCount() {
        return delegate.getHomePageCount();
    }

    @Override
    public long getInterstitialTimeLaunched() {
        return delegate.prefs.getLong("interstitial_time_launched", 0);
    }

    @Override
    public String getPlayerOcId() {
        return delegate.prefs.getString("playerOcId", "0");
    }

    @Override
    public void setUiTheme(int value) {
        delegate.prefs.edit().putInt("prefs_ui_theme", value).apply();

    }
    @Override
    public long getLastOverlay() {
        return delegate.prefs.getLong("Last_Overlay", 0);
    }

    @Override
    public boolean isNotificationFavorite() {
        return delegate.isNotificationFavorite();
    }

    @Override
    public boolean hasBeenLaunched() {
        return delegate.hasBeenLaunched();
    }

    @Override
    public void incrementCompetitionPageCount() {
        delegate.incrementCompetitionPageCount();
    }

    @Override
    public void addMatchPredictor(String matchId) {
        delegate.addMatchPredictor(matchId);
    }

    @Override
    public void setCompetitionOcId(String value) {
        delegate.prefs.edit().putString("competitionOcId", value).apply();

    }

    @Override
    public void setGlobalAppSport(SportType sportType) {
        delegate.setGlobalAppSport(sportType);

    }

    @Override
    public boolean isTrackingAllowed() {
        final String Ads_Last_blocked_Date = delegate.prefs.getString("Ads_Last_blocked_Date", null);
        // When this flag is true the result is true whatever the stored date says.
        final boolean isAdsBlockedDialysAlreadyShowed = delegate.prefs.getBoolean("prefs_ads_blocked", false);


        if (isAdsBlockedDialysAlreadyShowed) {
            return true;
        }
        // Without the flag, tracking is allowed only inside the 15 minutes after the stored
        // blocked date; a missing date gives false.
        if (InputUtils.isNotEmptyString(Ads_Last_blocked_Date)) {

            // DateTime.parse throws IllegalArgumentException if the stored string is not in a
            // format Joda's parser accepts, and the exception reaches the caller.
            DateTime adTestingDateTime = DateTime.parse(Ads_Last_blocked_Date);
            // A date stored at 10:00 and checked at 10:10 gives 9:55 for now minus 15 minutes,
            // which is before 10:00, so the result is true; checked at 10:20 it gives 10:05, which
            // is not before, so false. A future date also gives true.
            return DateTime.now().minusMinutes(15).isBefore(adTestingDateTime);
        }
        return false;
    }

    @Override
    public void setLatitude(String value) {
        delegate.prefs.edit().putString("string_Latitude", value).apply();
    }

    @Override
    public boolean isPersonalizedAdsAllowed() {
        final String ad_testing = delegate.prefs.getString("ad_testing", null);
        // A never-stored ad_testing key denies personalized ads.
        if (ad_testing == null) {
            return false;
        }
        if (InputUtils.isNotEmptyString(ad_testing)) {

            DateTime adTestingDateTime = DateTime.parse(ad_testing);
            // Uses the same window test as isTrackingAllowed, but 120 minutes long: a value stored
            // at 10:00 still allows personalized ads at 11:59, when now minus 120 minutes is 9:59,
            // and stops at 12:00, when the two times are equal and isBefore is false.
            return DateTime.now().minusMinutes(120).isBefore(adTestingDateTime);
        }

        return false;
    }

    @Override
    public void setLastAppClosedDate(String value) {
        delegate.prefs.edit().putString("Last_App_Closed_Date", value).apply();

    }

    @Override
    public int getCompetitionPageCount() {
        return delegate.prefs.getInt("competition_page_count", 0);
    }

    @Override
    public void setLongitude(String value) {
        delegate.prefs.edit().putString("string_Longitude", value).apply();

    }

    @Override
    public void setHasBeenLaunched(boolean mustReturnTrue) {
        // Commits synchronously like AppPreferences.setHasBeenLaunched, so the value reaches disk
        // before this method returns.
        delegate.prefs.edit().putBoolean("has_been_launched", mustReturnTrue).commit();

    }

    @Override
    public String getLastAppClosedDate() {
        return delegate.prefs.getString("Last_App_Closed_Date", null);
    }

    @Override
    public void setRegisteredTokenLastDate(long value) {
        delegate.setRegisteredTokenLastDate(value);

    }

    @Override
    public void setLastOverlay(long value) {
        delegate.prefs.edit().putLong("Last_Overlay", value).apply();

    }

    @Override
    public void setNotificationFavorite(boolean value) {
        delegate.prefs.edit().putBoolean("Notification_Favorite", value).apply();

    }

    @Override
    public String getSocketUrl() {
        return delegate.prefs.getString("SOCKET_URL", null);
    }

    @Override
    public String getRegisteredToken() {
        return delegate.prefs.getString("REGISTERED_TOKEN", "");
    }

    @Override
    public void setRegisteredToken(String value) {
        delegate.setRegisteredToken(value);

    }

    @Override
    public int getMatchPageCount() {
        return delegate.getMatchPageCount();
    }

    @Override
    public void setPlayerOcId(String value) {
        delegate.prefs.edit().putString("playerOcId", value).apply();

    }

    @Override
    public void setOverlayAdsTries(int value) {
        delegate.prefs.edit().putInt("overlay_ads_tries", value).apply();
    }

     @Override
    public int getInterstitialAdsTries() {
        return delegate.prefs.getInt("interstitial_ads_tries", 0);
    }

    @Override
    public void setAdTesting(String value) {
            // The value stored here is the one isPersonalizedAdsAllowed later parses as a date.
            delegate.setAdTesting(value);

    }

    @Override
    public int getUiTheme() {
        return delegate.getUiTheme();
    }

    @Override
    public void setAdsLastBlockedDate(String value) {
        // The value stored here is the one isTrackingAllowed parses, so it must be a date string
        // Joda can read.
        delegate.prefs.edit().putString("Ads_Last_blocked_Date", value).apply();

    }

    @Override
    public void setTeamOcId(String value) {
        delegate.prefs.edit().putString("teamOcId", value).apply();

    }
}
