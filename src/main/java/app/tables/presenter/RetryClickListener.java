/*
 * Retry action for the tables error panel: a tap asks the presenter to reload the tables, then
 * hides the error panel and shows the loading spinner.
 */
package app.tables.presenter;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final TablesFragment owner;

    public RetryClickListener(TablesFragment tablesFragment) {
        this.owner = tablesFragment;
    }

    @Override
    public final void onClick(View view) {
        TablesFragment tablesFragment = this.owner;
        tablesFragment.presenter.refreshTables();
        tablesFragment.errorLayout.setVisibility(View.GONE);
        tablesFragment.spinnerLayout.setVisibility(View.VISIBLE);
    }
}
