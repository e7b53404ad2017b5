/*
 * Turns a tap into a back press on the fragment's listener, and does nothing while that listener
 * is null.
 */
package app.competition.fragments;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final CompetitionFragment fragment;

    @Override
    public final void onClick(View view) {
        if (this.fragment.listener != null) {
            this.fragment.listener.onBackPressed();
        }

    }

    public BackClickListener(CompetitionFragment fragment) {
        this.fragment = fragment;
    }
}
