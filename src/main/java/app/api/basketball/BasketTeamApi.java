package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.team.DataBasketTeam;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Fetches a team for a given season UUID.
 */
public interface BasketTeamApi {

    @f_2("/basket/api/team/")
    p_2<ResponseWrapper<DataBasketTeam>> fetchTeam(
            @t("language") String language,
            @t("country") String country,
            @t("team_uuid") String teamUuid,
            @t("season_uuid") String seasonUuid);
}
