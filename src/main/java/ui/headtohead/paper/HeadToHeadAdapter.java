/*
 * Builds the adapter for the head-to-head list: a stats delegate and a match delegate share one
 * callback. StringHelpers then registers two more handlers on the same delegate set.
 */
package ui.headtohead.paper;

import app.helpers.StringHelpers;
import app.ui.adapter.DiffListAdapter;
import ui.headtohead.paper.rows.HeadToHeadMatchDelegate;
import ui.headtohead.paper.rows.HeadToHeadStatsDelegate;

public class HeadToHeadAdapter extends DiffListAdapter {

    public HeadToHeadAdapter(HeadToHeadCallback headToHeadCallback) {

        delegates.addDelegate(new HeadToHeadStatsDelegate(headToHeadCallback));
        delegates.addDelegate(new HeadToHeadMatchDelegate(headToHeadCallback));

        StringHelpers.registerActionHandler(delegates);
        StringHelpers.registerDefaultHandler(delegates);
    }
}
