/*
 * Retries loading on click. It asks the presenter to resolve and load the match with argument 0,
 * then hides the error view and shows the pager again.
 */
package app.match.paper.content;

import android.view.View;

public final class ShowFullViewClickListener implements View.OnClickListener {
    public final MatchFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MatchFragment matchFragment = this.fragment;
        matchFragment.presenter.resolveMatchAndLoad(0);
        this.fragment.errorView.setVisibility(View.GONE);
        this.fragment.viewPager.setVisibility(View.VISIBLE);
    }

    public ShowFullViewClickListener(MatchFragment matchFragment) {
        this.fragment = matchFragment;
    }
}
