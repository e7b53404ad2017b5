/*
 * List adapter for the matches page: it registers delegates for date headers, football match rows
 * and the gameweek selector, then the StringHelpers action and default handlers.
 */
package competition.matches.paper;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import competition.matches.gameweek.GameweekAdapterDelegate;
import football.competition.row.FootballMatchAdapterDelegate;
import dates.row.DateRowAdapter;

public class PaperMatchesModule extends DiffListAdapter {

    public PaperMatchesModule(PaperMatchesMarker navigator) {
        delegates.addDelegate(new DateRowAdapter());
        delegates.addDelegate(new FootballMatchAdapterDelegate(navigator, true));
        delegates.addDelegate(new GameweekAdapterDelegate(navigator));
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
