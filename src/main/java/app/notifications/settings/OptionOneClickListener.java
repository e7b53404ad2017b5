/*
 * Opens the games-today screen when the row's content slot allows it. The path runs from the
 * adapter to its NotificationsFragment listener, then to that fragment's navigation listener,
 * which gets the fragment manager.
 */
package app.notifications.settings;

import android.view.View;

import java.util.Objects;

import app.content.slot.ScoredContentSlot;

public final class OptionOneClickListener implements View.OnClickListener {
    public final NotificationsAdapter presenter;
    public final ScoredContentSlot settingItem;

    @Override
    public final void onClick(View v) {
        NotificationsAdapter notificationsAdapter = this.presenter;
        ScoredContentSlot scoredContentSlot = this.settingItem;
        // A null adapter throws NullPointerException here, before the slot is read.
        Objects.requireNonNull(notificationsAdapter);
        // Navigation happens only for a non-zero count2; a slot with count2 == 0 makes the click a
        // no-op.
        if (scoredContentSlot.count2 != 0) {
            NotificationsFragment notificationsFragment = (NotificationsFragment) notificationsAdapter.listener;
            NotificationsFragment.NotificationsListener notificationsListener = notificationsFragment.listener;
            // A null navigation listener also turns the click into a no-op.
            if (notificationsListener != null) {
                notificationsListener.openGamesToday(notificationsFragment.getFragmentManager());
            }
        }
    }

    public OptionOneClickListener(NotificationsAdapter notificationsAdapter, ScoredContentSlot scoredContentSlot) {
        this.presenter = notificationsAdapter;
        this.settingItem = scoredContentSlot;
    }
}
