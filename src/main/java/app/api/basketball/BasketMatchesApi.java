package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.matches.DataBasketMatches;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Fetches basketball matches between two dates.
 */
public interface BasketMatchesApi {
    /**
     * The dates, add_playing and order are all sent as strings without any formatting here.
     */
    @f_2("/basket/api/matches/")
    p_2<ResponseWrapper<DataBasketMatches>> fetchMatches(
            @t("language") String language,
            @t("country") String country,
            @t("start_date") String startDate,
            @t("end_date") String endDate,
            @t("add_playing") String addPlaying,
            @t("order") String order);
}
