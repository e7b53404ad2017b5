package app.datepicker;

import android.view.View;

/**
 * The toolbar logo: tracked, and brings the list back to its top.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final MatchesFragment owner;

    public SelectionClickListener(MatchesFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Tracked before the list scrolls; the smooth scroll animates to the first row rather than
        // jumping.
        owner.tracker.trackLogoClick();
        owner.recyclerView.smoothScrollToPosition(0);
    }
}
