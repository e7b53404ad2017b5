package app.datepicker;

import androidx.fragment.app.Fragment;

/**
 * Shows the error card of the matches list after the match feed failed; posted to the UI thread.
 */
public final class ShowViewRunnable implements Runnable {
    public final Fragment fragment;

    public ShowViewRunnable(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped once the fragment is detached, or when it is not a FavoriteListener.
        if (fragment.isAdded() && fragment instanceof FavoriteListener) {
            ((FavoriteListener) fragment).showErrorCard();
        }
    }
}
