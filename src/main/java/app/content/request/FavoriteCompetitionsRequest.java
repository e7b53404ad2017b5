/*
 * Fetches favorite content for a set of competition uuids: withCompetitionUuids fills language,
 * country and an indexed query map, then execute sends them to the match client and maps the
 * result with FavoriteCompetitionsMapper.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;

import app.explore.repo.Request;
import app.content.mapper2.FavoriteCompetitionsMapper;
import app.content.mapper2.MatchClientHolder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteCompetitionsRequest implements Request<FavoriteContent> {

    public final MatchClientHolder holder;
    public String language;
    public String country;
    /**
     * Stays null until withCompetitionUuids runs, so that call must come before execute.
     */
    public Map<String, String> queryParams;

    public FavoriteCompetitionsRequest(MatchClientHolder holder) {
        this.holder = holder;
    }

    public FavoriteCompetitionsRequest withCompetitionUuids(String language, String country, List<String> uuids) {
        this.language = language;
        this.country = country;

        HashMap<String, String> hashMap = new HashMap<>();
        // Keys carry the list position, so ["a","b"] gives competition_uuids[0]=a and
        // competition_uuids[1]=b; duplicates keep separate keys and an empty list gives an empty
        // map.
        for (int i = 0; i < uuids.size(); i++) {
            hashMap.put("competition_uuids[" + i + "]", uuids.get(i));
        }

        this.queryParams = hashMap;
        return this;
    }

    @Override
    public Observable<FavoriteContent> execute() {
        return holder.client.fetchFavorites(language, country, queryParams).map(FavoriteCompetitionsMapper.INSTANCE);
    }
}
