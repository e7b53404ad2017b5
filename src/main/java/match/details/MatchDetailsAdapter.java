/*
 * Item adapter for the match details tab. It adds one delegate for each row type
 * MatchDetailsMapper produces (competition, date, stadium, weather, referee, TV channel and
 * divider), then the shared StringHelpers default and action handlers.
 */
package match.details;

import app.helpers.StringHelpers;
import match.details.rows.CompetitionMatchDetailsAdapter;
import match.details.rows.DateMatchDetailsAdapter;
import match.details.rows.RefereeMatchDetailsAdapter;
import match.details.rows.StadiumMatchDetailsAdapter;
import match.details.rows.TvChannelsMatchDetailsAdapter;
import match.details.rows.WeatherMatchDetailsAdapter;
import dividers.row.DividerAdapter;
import app.ui.adapter.DiffListAdapter;

public class MatchDetailsAdapter extends DiffListAdapter {
    public MatchDetailsAdapter() {
        delegates.addDelegate(new CompetitionMatchDetailsAdapter());
        delegates.addDelegate(new DateMatchDetailsAdapter());
        delegates.addDelegate(new StadiumMatchDetailsAdapter());
        delegates.addDelegate(new WeatherMatchDetailsAdapter());
        delegates.addDelegate(new RefereeMatchDetailsAdapter());
        // Dividers are needed because the mapper puts a DividerRow between most sections.
        delegates.addDelegate(new DividerAdapter());
        delegates.addDelegate(new TvChannelsMatchDetailsAdapter());

        StringHelpers.registerDefaultHandler(delegates);
        StringHelpers.registerActionHandler(delegates);
    }
}
