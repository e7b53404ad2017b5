/*
 * Runnable that shows the fragment's spinner; the isAdded check skips it once the fragment has
 * been detached.
 */
package app.betting.list;

public final class ShowSpinnerAfterResetRunnable implements Runnable {

    public final BettingFragment fragment;

    @Override
    public final void run() {
        BettingFragment bettingFragment = this.fragment;
        if (bettingFragment.isAdded()) {
            bettingFragment.showEmpty();
        }

    }

    public ShowSpinnerAfterResetRunnable(BettingFragment fragment) {
        this.fragment = fragment;
    }
}
