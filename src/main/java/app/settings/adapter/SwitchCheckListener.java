/*
 * Reacts to toggles of a settings switch row. On each change it reads the owning holder's current
 * rowType, casts the presenter to SettingsFragment, and for the first switch type passes the new
 * checked state to eventLogger.setMuted. One listener is bound to one holder and presenter for
 * life.
 */
package app.settings.adapter;

import android.widget.CompoundButton;

import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsView;

import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsSwitch;

import java.util.Objects;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsSwitchDelegate.SettingsSwitchHolder holder;
    public final SettingsView presenter;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingsSwitchDelegate.SettingsSwitchHolder holder = this.holder;
        SettingsView settingsView = this.presenter;
        // Read at event time, so a recycled holder acts for the row it is currently bound to. A
        // toggle before any bind would leave this null.
        SettingsSwitch.SettingsSwitchType settingsSwitchType = holder.rowType;
        Boolean valueOf = Boolean.valueOf(z);
        // The cast and null check run before the type test, so even ignored switch types require a
        // non-null SettingsFragment presenter.
        SettingsFragment settingsFragment = (SettingsFragment) settingsView;
        Objects.requireNonNull(settingsFragment);
        // only the first switch type (betting opt-in) reacts to changes
        if (settingsSwitchType.ordinal() == 0) {
            settingsFragment.eventLogger.setMuted(valueOf);
        }
    }

    public SwitchCheckListener(SettingsSwitchDelegate.SettingsSwitchHolder settingsSwitchHolder, SettingsView settingsView) {
        this.holder = settingsSwitchHolder;
        this.presenter = settingsView;
    }
}
