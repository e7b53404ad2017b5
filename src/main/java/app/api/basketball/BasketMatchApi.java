package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.match.DataBasketMatch;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Fetches a single basketball match by its UUID.
 */
public interface BasketMatchApi {
    @f_2("/basket/api/match/")
    p_2<ResponseWrapper<DataBasketMatch>> fetchMatch(
            @t("language") String language,
            @t("country") String country,
            @t("match_uuid") String matchUuid);
}
