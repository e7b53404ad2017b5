/*
 * Builds the box score list adapter by registering one delegate per row type: the team selector,
 * the header, the player rows and the totals row.
 */
package app.match.boxscore.stats;

import androidx.annotation.NonNull;

import app.basketball.summary.rows.BoxScoreHeaderAdapter;
import app.basketball.summary.rows.BoxScoreRowAdapter;
import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import presentation.basketball.boxscore.row.BoxScoreTeamSelectorAdapter;
import presentation.basketball.boxscore.row.BoxScoreTotalAdapter;

public class BoxScoreAdapter extends DiffListAdapter
{
    /**
     * The listener goes to the selector and player-row delegates. The selector casts it back to
     * BoxScoreFragment to reach the presenter.
     */
    public BoxScoreAdapter(@NonNull BoxScoreListener listener)
    {
        delegates.addDelegate(new BoxScoreTeamSelectorAdapter(listener));
        delegates.addDelegate(new BoxScoreHeaderAdapter());
        delegates.addDelegate(new BoxScoreRowAdapter(listener));
        delegates.addDelegate(new BoxScoreTotalAdapter());
        // The same delegate set is then passed to StringHelpers, after the four row delegates are
        // in place.
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);

    }
}
