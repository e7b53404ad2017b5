package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.player.DataPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Player API
 */

public interface PlayerApi {
  /**
   * Player by UUID.
   */
  @f_2("/api/player/")
  p_2<ResponseWrapper<DataPlayer>> fetchPlayer(
      @t("language") String language,
      @t("country") String country,
      @t("player_uuid")  String playerUuid
  );

  /**
   * Maps a player UUID under the key peopleUUID.
   */
  @f_2("/soccer/api/mapping/oc/")
  p_2<ResponseWrapper<CompetitionsOcId>> fetchPlayerOcId(@t("peopleUUID") String peopleUUID);

  /**
   * Same player call as above, but keyed by player_id.
   */
  @f_2("/api/player/")
  p_2<ResponseWrapper<DataPlayer>> fetchPlayerById(
    @t("language") String language,
    @t("country") String country,
    @t("player_id")  String playerId
  );
}
