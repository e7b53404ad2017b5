/*
 * Loads one player page, choosing a service endpoint and a mapper pair by whether playerId is
 * numeric; both mappers are built from the same loader.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.player.PlayerPageContent;

import app.explore.repo.Request;
import app.content.mapper2.PlayerPageConverter;
import app.content.mapper2.PlayerPageFunction;
import app.content.mapper2.PlayerPageLoader;
import app.content.mapper2.PlayerPageMapFunction;
import app.content.mapper2.PlayerPageMapper;
import app.datetime.InputUtils;

import io.reactivex.Observable;

public class PlayerPageContentRequest implements Request<PlayerPageContent> {

    public PlayerPageLoader loader;

    public String language;
    public String country;
    public String playerId;

    public PlayerPageContentRequest(PlayerPageLoader loader) {
        this.loader = loader;
    }

    @Override
    public Observable<PlayerPageContent> execute() {
        // A non-numeric id uses fetchPlayer with PlayerPageMapper and a numeric one such as "77"
        // uses fetchPlayerById with PlayerPageConverter; new mapper objects are made on every
        // execute.
        if (InputUtils.isNotNumeric(playerId)) {
            return loader.service.fetchPlayer(
                    language,
                    country,
                    playerId
            ).map(new PlayerPageMapFunction(new PlayerPageMapper(loader)));
        }

        return loader.service.fetchPlayerById(
                language,
                country,
                playerId
        ).map(new PlayerPageFunction(new PlayerPageConverter(loader)));
    }
}
