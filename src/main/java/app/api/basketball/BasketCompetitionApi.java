package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.competition.DataBasketCompetition;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Fetches one basketball competition; the season is chosen by UUID here.
 */
public interface BasketCompetitionApi {

    /**
     * The football counterpart sends season_id rather than season_uuid.
     */
    @f_2("/basket/api/competition/")
    p_2<ResponseWrapper<DataBasketCompetition>> fetchCompetition(
            @t("language") String language,
            @t("country") String country,
            @t("competition_uuid") String competitionUuid,
            @t("season_uuid") String seasonUuid);
}
