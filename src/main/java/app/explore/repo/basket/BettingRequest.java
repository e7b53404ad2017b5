/*
 * Fetches betting odds for a sport, country, season, tag list and language and maps them with
 * BettingMapper into a list.
 */
package app.explore.repo.basket;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import app.basketball.content.mapper.BettingMapper;

import app.basketball.content.mapper.ConfigHolder;

import app.explore.repo.Request;

import io.reactivex.Observable;

import java.util.List;

public class BettingRequest implements Request<List<BettingContent>> {

    public final ConfigHolder api;

    public BettingRequest(ConfigHolder api) {
        this.api = api;
    }

    public String sportId, countryId, season;
    public List<String> tags;
    public String language;

    @Override
    public Observable<List<BettingContent>> execute() {
        // tags goes to fetchOdds as the List itself, not as indexed params like the favorite
        // requests build.
        return api.config.fetchOdds(sportId, countryId, season, tags, language).map(BettingMapper.instance);
    }

}
