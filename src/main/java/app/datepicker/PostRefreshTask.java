package app.datepicker;

/**
 * Shows the loading spinner while the list of the newly chosen day loads.
 */
public final class PostRefreshTask implements Runnable {
    public final MatchesFragment fragment;

    public PostRefreshTask(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Skipped when the fragment is no longer attached by the time this runs.
        if (fragment.isAdded()) {
            fragment.showEmpty();
        }
    }
}
