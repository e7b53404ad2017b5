package app.api.basketball;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;

import java.util.List;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Basketball odds endpoint, called with the match UUID and a list of bookmaker ids.
 */
public interface BasketOddsApi {
  /**
   * Fetches odds for a specific match from selected bookmakers
   */
  @f_2("basket/api/odd/match/")
  p_2<ResponseWrapper<DataBetting>> fetchOdds(
      @t("language") String language,
      @t("country") String country,
      @t("match_uuid") String matchUuid,
      @t("bookmaker_ids[]") List<String> bookmakerUuids,
      @t("real_country") String realCountry);
}
