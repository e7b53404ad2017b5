/*
 * Opens the second competitions screen on click. It goes from the adapter's listener, cast to
 * NotificationsFragment, to that fragment's navigation listener, and passes the fragment's manager
 * along.
 */
package app.notifications.settings;

import android.view.View;

public final class OptionSixClickListener implements View.OnClickListener {
    public final NotificationsAdapter presenter;

    @Override
    public final void onClick(View v) {
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.presenter.listener;
        NotificationsFragment.NotificationsListener notificationsListener = notificationsFragment.listener;
        // With a null navigation listener the click does nothing.
        if (notificationsListener != null) {
            notificationsListener.openCompetitions2(notificationsFragment.getFragmentManager());
        }
    }

    public OptionSixClickListener(NotificationsAdapter notificationsAdapter) {
        this.presenter = notificationsAdapter;
    }
}
