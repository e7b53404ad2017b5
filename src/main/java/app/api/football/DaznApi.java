package app.api.football;

import com.evtedor.livescores.data.entities.dazn.DataDazn;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import v.h0.f_2;
import v.h0.t;

/**
 * Looks up a match on the given path, either by UUID or by id.
 */
public interface DaznApi {

  /**
   * Each request sends only one of the two identifiers, match_uuid or match_id.
   */
  @f_2("/api/dazn/match/")
  k.a.p_2<ResponseWrapper<DataDazn>> fetchDaznMatchByUuid(
      @t("language") String language,
      @t("country") String country,
      @t("match_uuid") String matchUuid,
      @t("real_country") String realCountry
  );

  /**
   * Same path as the call above, but keyed by match_id.
   */
  @f_2("/api/dazn/match/")
  k.a.p_2<ResponseWrapper<DataDazn>> fetchDaznMatchById(
      @t("language") String language,
      @t("country") String country,
      @t("match_id") String matchId,
      @t("real_country") String realCountry
      );
}
