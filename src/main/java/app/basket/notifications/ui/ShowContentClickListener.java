/*
 * Retries after an error: it asks the presenter to load items again, hides the error view and
 * shows the spinner.
 */
package app.basket.notifications.ui;

import android.view.View;

public final class ShowContentClickListener implements View.OnClickListener {

    public final NotificationsFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public ShowContentClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The reload is requested before the views change, so the spinner shows from the moment of
        // the click.
        fragment.presenter.loadItems();
        fragment.errorView.setVisibility(View.GONE);
        fragment.spinner.setVisibility(View.VISIBLE);
    }

}
