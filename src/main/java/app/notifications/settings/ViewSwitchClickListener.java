/*
 * Retries loading the notification settings from the error state. The click asks the fragment's
 * presenter to load again, then hides the error view and shows progress.
 */
package app.notifications.settings;

import android.view.View;

public final class ViewSwitchClickListener implements View.OnClickListener {
    public final NotificationsFragment settingsFragment;

    @Override
    public final void onClick(View v) {
        NotificationsFragment notificationsFragment = this.settingsFragment;
        // Reload and swap the error view for the spinner
        notificationsFragment.presenter.loadItems();
        // Both views change only after loadItems returns.
        notificationsFragment.errorView.setVisibility(View.GONE);
        notificationsFragment.spinnerView.setVisibility(View.VISIBLE);
    }

    public ViewSwitchClickListener(NotificationsFragment notificationsFragment) {
        this.settingsFragment = notificationsFragment;
    }
}
