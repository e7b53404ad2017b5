package app.api.football;

import com.evtedor.livescores.data.entities.football.betting.DataBettingMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.betting.DataBetting;

import java.util.List;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * BettingApi API interface
 */

public interface BettingApi {
  /**
   * Fetches odds for a specific match from selected bookmakers
   */
  @f_2("/api/odd/match/")
  p_2<ResponseWrapper<DataBetting>> fetchOdds(
      @t("language") String language,
      @t("country") String country,
      @t("match_uuid") String matchUuid,
      @t("bookmaker_uuids[]") List<String> bookmakerUuids,
      @t("real_country")  String realCountry
  );

  /**
   * Odds for all matches in a date range.
   */
  @f_2("/api/odd/matches/")
  p_2<ResponseWrapper<DataBettingMatches>> fetchOddsMatches(
    @t("language") String language,
    @t("country")  String country,
    @t("start_date") String startDate,
    @t("end_date") String endDate,
    @t("add_playing") String playing,
    @t("bookmaker_uuids[]") List<String> bookmakerUuids,
    @t("real_country")  String realCountry
  );
}
