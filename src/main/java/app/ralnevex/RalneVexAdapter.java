/*
 * List adapter for the team competitions screen; competition rows are drawn by
 * CompetitionRowAdapterDelegate, which gets the listener passed in here.
 */
package app.ralnevex;

import app.helpers.StringHelpers;
import app.ralnevex.delegate.CompetitionRowAdapterDelegate;
import app.ui.adapter.DiffListAdapter;

public class RalneVexAdapter extends DiffListAdapter {
    public RalneVexAdapter(CompetitionRowListener listener) {
        delegates.addDelegate(new CompetitionRowAdapterDelegate(listener));
        // The two StringHelpers calls add further handlers to the same delegate manager, after the
        // competition delegate.
        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
