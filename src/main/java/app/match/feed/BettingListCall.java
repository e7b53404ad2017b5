/*
 * Fetches odds as lists of betting content. Callers fill in the key fields and the keys list, then
 * execute() passes them to the holder's mapper.fetchOdds and maps each result through a
 * BookiesMapper built from the same holder.
 */
package app.match.feed;

import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent;

import app.content.mapper2.BettingMapperHolder;
import app.content.mapper2.BookiesMapper;
import app.explore.repo.Request;

import java.util.List;

import io.reactivex.Observable;

public class BettingListCall implements Request<List<BettingContent>> {
    public final BettingMapperHolder repository;
    /**
     * These fields are read only when execute() runs; any left unset are passed as null.
     */
    public List<String> keys;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;

    public BettingListCall(BettingMapperHolder repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<BettingContent>> execute() {
        // The list of keys goes fourth and fourthKey goes last.
        return repository.mapper.fetchOdds(firstKey, secondKey, thirdKey,keys,fourthKey).map(new BookiesMapper(repository));
    }
}
