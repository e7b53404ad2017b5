/*
 * Forwards a tap on the back control to the host activity's back handler.
 */
package app.team.tabs;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final TablesFragment fragment;

    public BackClickListener(final TablesFragment tablesFragment) {
        fragment = tablesFragment;
    }

    @Override
    public final void onClick(final View view) {
        // The listener is assigned in onAttach, so it is null until the fragment is attached, and
        // the tap is then ignored.
        if (fragment.listener != null) {
            fragment.listener.onBackPressed();
        }
    }
}
