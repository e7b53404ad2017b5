/*
 * Runnable posted by onLoadStarted that shows the spinner, skipping it when the fragment is no
 * longer added.
 */
package app.betting.list;

public final class ShowSpinnerRunnable implements Runnable {

    public final BettingFragment fragment;

    @Override
    public final void run() {
        BettingFragment bettingFragment = this.fragment;
        if (bettingFragment.isAdded()) {
            bettingFragment.showEmpty();
        }

    }

    public ShowSpinnerRunnable(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
