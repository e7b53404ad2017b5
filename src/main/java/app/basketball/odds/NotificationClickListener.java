/*
 * Opens the match notification settings only when the match has a non-empty UUID. It first tells
 * the page listener to show a Match Notification overlay for Match. It then asks the match
 * navigator to open the notifications for the current content, using the fragment manager. Taps
 * without a UUID do nothing.
 */
package app.basketball.odds;

import android.view.View;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

public final class NotificationClickListener implements View.OnClickListener {
    public final BasketMatchFragment fragment;

    @Override
    public final void onClick(View view) {
        String matchUuid = fragment.getMatchContent().getMatchUuid();
        if (matchUuid != null && matchUuid.length() > 0) {
            fragment.pageListener.onShowOverlay("Match Notification", "Match", false);
            BasketMatchFragment.OnBasketMatchListener listener = fragment.getMatchNavigator();
            BasketMatchContent content = fragment.getMatchContent();
            listener.openBasketMatchNotifications(content, fragment.getFragmentManager());
        }
    }

    public NotificationClickListener(BasketMatchFragment basketMatchFragment) {
        this.fragment = basketMatchFragment;
    }
}
