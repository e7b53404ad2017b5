package app.api.football;

import com.evtedor.livescores.data.entities.football.competition.CompetitionsOcId;
import com.evtedor.livescores.data.entities.football.competition.DataCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Football competition API interface for requests related to competition
 */

public interface CompetitionApi {

  /**
   * Fetches a competition by its UUID
   */
  @f_2("/api/competition/")
  p_2<ResponseWrapper<DataCompetition>> fetchCompetition(
      @t("language") String language,
      @t("country") String country,
      @t("competition_uuid") String competitionUuid,
      @t("season_id") String seasonId
  );
  /**
   * Same path as fetchCompetition, but keyed by competition_id; the parameter named
   * competitionsUUID carries that id.
   */
  @f_2("/api/competition/")
  p_2<ResponseWrapper<DataCompetition>> fetchCompetitionById(
      @t("language") String language,
      @t("country") String country,
      @t("competition_id") String competitionsUUID,
      @t("season_id") String seasonId
  );

  /**
   * Maps a competition UUID to an id on the mapping path. The query key is the camel-case
   * competitionsUUID.
   */
  @f_2("/soccer/api/mapping/oc/")
  p_2<ResponseWrapper<CompetitionsOcId>> fetchCompetitionOcId(@t("competitionsUUID") String competitionsUUID);
}
