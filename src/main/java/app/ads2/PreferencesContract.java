/*
 * Declares the typed preference operations that AppPreferences implements: getters and setters for
 * ids, coordinates, ad retry counts and timestamps, the theme, the socket address and the push
 * token, plus page counters and a set of predicted matches. Callers that depend on this interface
 * stay independent of SharedPreferences and of the key strings behind it.
 */
package app.ads2;

import app.sports.SportType;

import com.evtedor.livescores.domain.capabilities.config.betting.BettingPartner;

public interface PreferencesContract {




      void setInterstitialAdsTries(int value);

      void setSocketUrl(String value);


      void incrementHomePageCount();


      void setInterstitialTimeLaunched(long ms);

      /**
       * In AppPreferences the sport is kept as its enum ordinal, so a sport read back follows the
       * enum's current declaration order.
       */
      SportType getGlobalAppSport();

      boolean hasMatchPredictor(String matchId);

      int getOverlayAdsTries();

      int getHomePageCount();

      long getInterstitialTimeLaunched();

      String getPlayerOcId();

      void setUiTheme(int value);

      long getLastOverlay();

      boolean hasBeenLaunched();

      void incrementCompetitionPageCount();

      /**
       * Pairs with hasMatchPredictor: an id added here is reported as present afterwards, and
       * adding the same id twice keeps a single entry because the store is a set.
       */
      void addMatchPredictor(String matchId);

      void setGlobalAppSport(SportType sportType);

      void setLastAppClosedDate(String value);

      int getCompetitionPageCount();


      void setHasBeenLaunched(boolean mustReturnTrue);

      void setLastOverlay(long value);

      String getSocketUrl();

      void incrementMatchPageCount();

      void setTeamOcId(String value);

      BettingPartner getBettingPartner();

      int getInterstitialAdsTries();

      String getCompetitionOcId();

      String getTeamOcId();

      String getLongitude();

      String getLatitude();

      void setLatitude(String value);

      void setLongitude(String value);

      int getMatchPageCount();

      void setPlayerOcId(String value);

      void setOverlayAdsTries(int value);

      void setAdTesting(String adTesting);

      int getUiTheme();

      void setAdsLastBlockedDate(String adsLastBlockedDate);

      void setCompetitionOcId(String value);

      boolean isNotificationFavorite();

      String getLastAppClosedDate();

      void setRegisteredTokenLastDate(long value);


      void setNotificationFavorite(boolean value);


      String getRegisteredToken();

      void setRegisteredToken(String value);


}
