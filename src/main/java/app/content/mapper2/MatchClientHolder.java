/*
 * Immutable holder for a FavoriteApi client and a FavoriteByIdsApi fallback client, both final and
 * set once in the constructor.
 */
package app.content.mapper2;

import app.api.football.FavoriteApi;
import app.api.football.FavoriteByIdsApi;

public class MatchClientHolder {
    public final FavoriteApi client;
    public final FavoriteByIdsApi fallbackClient;

    public MatchClientHolder(FavoriteApi client, FavoriteByIdsApi fallbackClient) {
        this.client = client;
        this.fallbackClient = fallbackClient;
    }
}
