package app.api.football;

import com.evtedor.livescores.data.entities.football.matches.DataMatchesList;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * API interface for fetching football matches
 */

public interface MatchesApi {
  /**
   * Matches in a date range; every parameter is sent as a string.
   */
  @f_2("/api/matches/")
  p_2<ResponseWrapper<DataMatchesList>> fetchMatches(
      @t("language")  String language,
      @t("country")  String country,
      @t("start_date")  String startDate,
      @t("end_date")  String endDate,
      @t("add_playing") String addPlaying,
      @t("order") String order
      );
}
