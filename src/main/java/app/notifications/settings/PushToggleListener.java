/*
 * Ties a switch to a collapsible section. Each change records the checked state on the section,
 * then shows or hides the sport selection in the fragment's presenter to match.
 */
package app.notifications.settings;

import android.widget.CompoundButton;

import java.util.Objects;

import app.content.slot.CollapsibleSection;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final NotificationsAdapter presenter;
    public final CollapsibleSection settingToggle;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        NotificationsAdapter notificationsAdapter = this.presenter;
        CollapsibleSection collapsibleSection = this.settingToggle;
        // A null adapter throws NullPointerException before either the section or the visibility
        // is touched.
        Objects.requireNonNull(notificationsAdapter);
        // The section's selected flag is updated first, so it already holds the same value when
        // visibility changes.
        collapsibleSection.selected = z;
        ((NotificationsFragment) notificationsAdapter.listener).presenter.sportSelection.setVisible(z);
    }

    public PushToggleListener(NotificationsAdapter notificationsAdapter, CollapsibleSection collapsibleSection) {
        this.presenter = notificationsAdapter;
        this.settingToggle = collapsibleSection;
    }
}
