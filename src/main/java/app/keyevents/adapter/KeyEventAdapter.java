/*
 * Builds the list adapter for match key events by adding four row delegates to the inherited
 * delegate set. The listener goes to the event and penalty row delegates so that player taps reach
 * the caller. The same delegate set is then passed to two StringHelpers registration calls.
 */
package app.keyevents.adapter;

import app.helpers.StringHelpers;
import app.keyevents.adapter.rows.KeyEventEventRowDelegate;
import app.keyevents.adapter.rows.KeyEventMatchEventRowDelegate;
import app.keyevents.adapter.rows.PenaltiesIndicatorDelegate;
import app.keyevents.adapter.rows.PenaltyRowDelegate;
import app.ui.adapter.DiffListAdapter;

public class KeyEventAdapter extends DiffListAdapter {

    public KeyEventAdapter(KeyEventPlayerListener listener) {
        super();
        delegates.addDelegate(new KeyEventMatchEventRowDelegate());
        delegates.addDelegate(new KeyEventEventRowDelegate(listener));
        delegates.addDelegate(new PenaltyRowDelegate(listener));
        delegates.addDelegate(new PenaltiesIndicatorDelegate());
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }

}
