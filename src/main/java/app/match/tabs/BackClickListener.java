/*
 * Forwards a tap on the header's back button to the host's CompetitionListener, and does nothing
 * while the fragment has no listener.
 */
package app.match.tabs;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    public BackClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CompetitionFragment.CompetitionListener listener = this.fragment.listener;
        if (listener != null) {
            listener.onBackPressed();
        }
    }
}
