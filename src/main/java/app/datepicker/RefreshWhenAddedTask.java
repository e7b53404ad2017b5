package app.datepicker;

/**
 * Shows the loading spinner while the list of the newly chosen day loads.
 */
public final class RefreshWhenAddedTask implements Runnable {
    public final MatchesFragment fragment;

    public RefreshWhenAddedTask(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A detached fragment gets no spinner; the task then does nothing.
        if (fragment.isAdded()) {
            fragment.showEmpty();
        }
    }
}
