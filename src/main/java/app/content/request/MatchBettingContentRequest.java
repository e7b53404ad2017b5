package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent;

import app.explore.repo.Request;
import app.content.mapper2.BettingMapperHolder;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request for match betting content. Fields left unset are passed on as null.
 */
public class MatchBettingContentRequest implements Request<List<MatchBettingContent>> {

    public BettingMapperHolder holder;

    public String language;
    public String country;
    public String matchId;
    public String fromDate;
    public String toDate;
    public String sort;

    public List<String> bettingTypes;

    public MatchBettingContentRequest(BettingMapperHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<List<MatchBettingContent>> execute() {
        // The argument order puts bettingTypes before sort, which differs from the order the
        // fields are declared in. Check the order against getMatchBetting before editing.
        return holder.mapper.getMatchBetting(
                language,
                country,
                matchId,
                fromDate,
                toDate,
                bettingTypes,
                sort
        ).map(holder.bettingSource::toMatchBettingContent);
    }
}
