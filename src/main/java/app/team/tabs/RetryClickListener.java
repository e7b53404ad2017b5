/*
 * Retries loading the tables after the error card is tapped.
 */
package app.team.tabs;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final TablesFragment fragment;

    public RetryClickListener(final TablesFragment tablesFragment) {
        fragment = tablesFragment;
    }

    @Override
    public final void onClick(final View view) {
        // The request is asynchronous, so the error card and the spinner flip right away.
        // TablesRowsConsumer or ErrorConsumer later hides the spinner again.
        fragment.presenter.loadTables();
        fragment.errorView.setVisibility(View.GONE);
        fragment.spinnerLayout.setVisibility(View.VISIBLE);
    }
}
