/*
 * The list adapter for the tables screen. Its constructor registers the row delegates once:
 * dividers first, then country rows, then whatever StringHelpers adds.
 */
package app.tables.presenter;

import app.helpers.StringHelpers;
import h.n.i.b2.d.q.h.b.tables.TableCountryAdapter;
import app.ui.adapter.DiffListAdapter;
import dividers.row.DividerAdapter;

public class TablesDelegateRegistry extends DiffListAdapter {
    public TablesDelegateRegistry(ErrorReporter rootErrorReporter) {
        delegates.addDelegate(new DividerAdapter());
        // The ErrorReporter is passed straight to the country delegate.
        delegates.addDelegate(new TableCountryAdapter(rootErrorReporter));
        StringHelpers.registerDefaultHandler(this.delegates);
    }
}
