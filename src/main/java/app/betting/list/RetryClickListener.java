/*
 * Error card tap handler: it asks the presenter to retry, hides the card and shows the spinner,
 * which also sets spinnerVisible.
 */
package app.betting.list;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final BettingFragment fragment;

    @Override
    public final void onClick(View view) {
        BettingFragment bettingFragment = this.fragment;
        bettingFragment.presenter.retry();
        bettingFragment.errorView.setVisibility(View.GONE);
        bettingFragment.showEmpty();
    }

    public RetryClickListener(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
