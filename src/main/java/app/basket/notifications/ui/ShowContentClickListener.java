package app.basket.notifications.ui;

import android.view.View;

/**
 * The retry action reloads through the presenter, hides the error view and shows the spinner until
 * results arrive.
 */
public final class ShowContentClickListener implements View.OnClickListener {

    public final FootballNotificationsFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public ShowContentClickListener(FootballNotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.presenter.reload();
        fragment.errorView.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.VISIBLE);
    }

}
