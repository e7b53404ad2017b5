/*
 * Runnable that shows the fragment's spinner, but only while the fragment is still added to an
 * activity.
 */
package app.betting.list;

public final class ShowSpinnerAfterLoadRunnable implements Runnable {

    public final BettingFragment fragment;

    @Override
    public final void run() {
        BettingFragment bettingFragment = this.fragment;
        if (bettingFragment.isAdded()) {
            bettingFragment.showEmpty();
        }

    }

    public ShowSpinnerAfterLoadRunnable(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
