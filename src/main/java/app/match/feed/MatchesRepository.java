/*
 * Builds one feed request per call from the app language, the two-letter country and both day
 * bounds, and maps the raw answer into match contents through WrapperMapper. All three
 * collaborators come in through the constructor and stay fixed.
 */
package app.match.feed;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.List;

import app.content.mapper2.StandingsServiceHolder;
import app.content.mapper2.WrapperMapper;
import app.date.DateFormatter;
import app.feed.MatchesSource;
import app.locale.LocaleProvider;

import io.reactivex.Observable;

/**
 * Football matches source: fetches a day range for the current locale and maps the raw feed to
 * match contents (the football twin of BasketMatchesRepository).
 */
public class MatchesRepository implements MatchesSource {
    public final StandingsServiceHolder matchesFeed;
    public final LocaleProvider localeHelper;
    public final DateFormatter matchesDateFormatter;

    public MatchesRepository(StandingsServiceHolder matchesFeed, LocaleProvider localeHelper, DateFormatter matchesDateFormatter) {
        this.matchesFeed = matchesFeed;
        this.localeHelper = localeHelper;
        this.matchesDateFormatter = matchesDateFormatter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<List<MatchContent>> fetchMatches(int startDay, int endDay, String playing, String order) {
        // startDay and endDay pass through matchesDateFormatter before sending, while playing and
        // order are sent as given. Each call gets a new WrapperMapper, which shares the same
        // service holder.
        return matchesFeed.service.fetchMatches(localeHelper.getLanguage(), localeHelper.getCountry2(),
                matchesDateFormatter.format(startDay), matchesDateFormatter.format(endDay), playing, order)
                .map(new WrapperMapper(matchesFeed));
    }
}
