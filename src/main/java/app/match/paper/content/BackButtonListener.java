/*
 * Turns a click into a back press on the fragment's listener and ignores the clicked view.
 */
package app.match.paper.content;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at each click, so a null listener makes the click do nothing.
        MatchFragment.OnMatchFragmentListener onMatchFragmentListener = this.fragment.listener;
        if (onMatchFragmentListener != null) {
            onMatchFragmentListener.onBackPressed();
        }
    }

    public BackButtonListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
