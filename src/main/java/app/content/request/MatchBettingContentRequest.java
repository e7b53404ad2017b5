/*
 * Fetches odds matches through the holder's mapper for a date range, tags and time zone, and maps
 * the response with a BettingMatchesMapper built from the holder's betting source.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.shared.betting.MatchBettingContent;

import app.explore.repo.Request;
import app.content.mapper2.BettingMapperHolder;
import app.content.mapper2.BettingMatchesMapper;

import io.reactivex.Observable;

import java.util.List;

public class MatchBettingContentRequest implements Request<List<MatchBettingContent>> {

    /**
     * Not final, so it can be replaced after construction; execute reads whichever holder is
     * current.
     */
    public BettingMapperHolder holder;

    public String title;
    public String subtitle;
    public String todayFlag;
    public String startDate;
    public String endDate;
    public String timeZone;

    public List<String> tags;

    public MatchBettingContentRequest(BettingMapperHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<List<MatchBettingContent>> execute() {
        // The presenter fills title and subtitle with language and country, todayFlag with
        // add_playing and timeZone with the real country; the order follows fetchOddsMatches.
        return holder.mapper.fetchOddsMatches(
                title,
                subtitle,
                startDate,
                endDate,
                todayFlag,
                tags,
                timeZone
        ).map(new BettingMatchesMapper(holder.bettingSource));
    }
}
