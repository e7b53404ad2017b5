package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.match.DataMatchDetail;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * API interface for fetching football match
 */

public interface MatchApi {
  /**
   * Match detail by UUID.
   */
  @f_2("/api/match/")
  p_2<ResponseWrapper<DataMatchDetail>> fetchMatchDetail(
      @t("language")  String language,
      @t("country")  String country,
      @t("match_uuid")  String matchUuid);

  /**
   * Maps a match UUID on the mapping path under the key matchesUUID.
   */
  @f_2("/soccer/api/mapping/oc/")
  p_2<ResponseWrapper<CompetitionsOcId>> fetchMatchOcId(@t("matchesUUID") String matchUuid);

  /**
   * The reverse mapping takes an int id and uses a different mapping path.
   */
  @f_2("/soccer/api/mapping/sdapi/")
  p_2<ResponseWrapper<CompetitionsOcId>> fetchMatchSdId(@t("matchesOcId") int matchesOcId);

  /**
   * Same detail call as above, but keyed by match_id.
   */
  @f_2("/api/match/")
  p_2<ResponseWrapper<DataMatchDetail>> fetchMatchDetailById(
      @t("language") String language,
      @t("country") String country,
      @t("match_id") String matchId
  );
}
