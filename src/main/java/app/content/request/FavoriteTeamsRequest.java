/*
 * Fetches favorite content for a set of team uuids: withTeamUuids stores language, country and an
 * indexed query map and returns this, then execute passes them to the match client and maps the
 * result with FavoriteTeamsMapper.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;

import app.explore.repo.Request;
import app.content.mapper2.FavoriteTeamsMapper;
import app.content.mapper2.MatchClientHolder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteTeamsRequest implements Request<FavoriteContent> {

    public final MatchClientHolder holder;
    public String language;
    public String country;
    /**
     * Null until withTeamUuids is called.
     */
    public Map<String, String> queryParams;

    public FavoriteTeamsRequest(MatchClientHolder holder) {
        this.holder = holder;
    }

    public FavoriteTeamsRequest withTeamUuids(String language, String country, List<String> uuids) {
        this.language = language;
        this.country = country;

        HashMap<String, String> hashMap = new HashMap<>();
        // Each uuid is keyed by its index, so three uuids give team_uuids[0] to team_uuids[2];
        // repeated uuids still get their own keys.
        for (int i = 0; i < uuids.size(); i++) {
            hashMap.put("team_uuids[" + i + "]", uuids.get(i));
        }

        this.queryParams = hashMap;
        return this;
    }

    @Override
    public Observable<FavoriteContent> execute() {
        return holder.client.fetchFavorites(language, country, queryParams)
                .map(FavoriteTeamsMapper.INSTANCE);
    }
}
