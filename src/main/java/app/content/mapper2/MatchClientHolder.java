package app.content.mapper2;

import app.api.football.FavoriteApi;
import app.api.football.FavoriteApi2;

/**
 * Holds a primary favourites client together with a second client kept alongside it.
 */
public class MatchClientHolder {
    public final FavoriteApi client;
    public final FavoriteApi2 fallbackClient;

    public MatchClientHolder(FavoriteApi client, FavoriteApi2 fallbackClient) {
        this.client = client;
        this.fallbackClient = fallbackClient;
    }
}
