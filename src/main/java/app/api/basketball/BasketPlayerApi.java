package app.api.basketball;

import com.evtedor.livescores.data.entities.basketball.player.DataBasketPlayer;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import k.a.p_2;

import v.h0.f_2;
import v.h0.t;

/**
 * Fetches a basketball player by UUID.
 */
public interface BasketPlayerApi {

    @f_2("/basket/api/player/")
    p_2<ResponseWrapper<DataBasketPlayer>> fetchPlayer(
            @t("language") String language,
            @t("country") String country,
            @t("player_uuid") String playerUuid);
}
