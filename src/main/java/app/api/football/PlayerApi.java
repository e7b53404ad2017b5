/*
 * Declares football player lookups on /api/player/ by player_uuid or player_id, plus one call on
 * the shared soccer mapping path.
 */
package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.player.DataPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Player API
 */

public interface PlayerApi {
  @GET("/api/player/")
  Observable<ResponseWrapper<DataPlayer>> fetchPlayer(
      @Query("language") String language,
      @Query("country") String country,
      @Query("player_uuid")  String playerUuid
  );

  /**
   * Shares the mapping path with the competition, match and team lookups, keyed here by
   * peopleUUID.
   */
  @GET("/soccer/api/mapping/oc/")
  Observable<ResponseWrapper<CompetitionsOcId>> fetchPlayerOcId(@Query("peopleUUID") String peopleUUID);

  /**
   * Differs from fetchPlayer only by the player_id key.
   */
  @GET("/api/player/")
  Observable<ResponseWrapper<DataPlayer>> fetchPlayerById(
    @Query("language") String language,
    @Query("country") String country,
    @Query("player_id")  String playerId
  );
}
