/*
 * Handles toggles on the football notification screen. Each toggle updates one field of the
 * fragment's settings, the all-events switch is then silently reset to match the enabled fields,
 * and the settings are saved. The rule for the master switch depends on the mode and on
 * premiumStatus.isVideoCompatible(). Saves go to a per-item store with a sync refresh when an item
 * id is present, and to defaults otherwise.
 */
package app.basket.notifications.ui;

import android.widget.CompoundButton;

import app.datetime.InputUtils;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final NotificationLevelFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public SettingsSwitchListener(NotificationLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton notificationSwitch, boolean enabled) {
        // The master switch writes no field itself; each of the nine child setChecked calls
        // re-enters this method only if that child changes. Turning the master on with all nine
        // off therefore causes nine nested saves plus this one, and with an item id each save also
        // calls syncer.refresh.
        if (notificationSwitch == fragment.allEventsSwitch) {
            fragment.mReminderSwitch.setChecked(enabled);
            fragment.lineupsSwitch.setChecked(enabled);
            fragment.koSwitch.setChecked(enabled);
            fragment.htSwitch.setChecked(enabled);
            fragment.mResultSwitch.setChecked(enabled);
            fragment.goalsSwitch.setChecked(enabled);
            fragment.penaltiesSwitch.setChecked(enabled);
            fragment.rcSwitch.setChecked(enabled);
            fragment.highlightsSwitch.setChecked(enabled);
        } else if (notificationSwitch == fragment.mReminderSwitch) {
            fragment.settings.reminder = enabled;
        } else if (notificationSwitch == fragment.lineupsSwitch) {
            fragment.settings.lineups = enabled;
        } else if (notificationSwitch == fragment.koSwitch) {
            fragment.settings.kickoff = enabled;
        } else if (notificationSwitch == fragment.htSwitch) {
            fragment.settings.halftime = enabled;
        } else if (notificationSwitch == fragment.mResultSwitch) {
            fragment.settings.result = enabled;
        } else if (notificationSwitch == fragment.goalsSwitch) {
            fragment.settings.goals = enabled;
        } else if (notificationSwitch == fragment.penaltiesSwitch) {
            fragment.settings.penalties = enabled;
        } else if (notificationSwitch == fragment.rcSwitch) {
            fragment.settings.redCard = enabled;
        } else if (notificationSwitch == fragment.highlightsSwitch) {
            fragment.settings.highlights = enabled;
        }

        // This runs on every call, including the nested calls from a master toggle, so the master
        // switch settles on the state set by the final nested call.
        switch (fragment.mode) {
            case FOOTBALL_MATCH:
                // Video-compatible status uses areAllEnabled; otherwise areFreeEnabled decides
                // whether the master switch shows checked.
                if (fragment.premiumStatus.isVideoCompatible()) {
                    if (fragment.settings.areAllEnabled()) {
                        // The listener is detached around setChecked so that updating the master
                        // switch does not re-enter and cascade to all nine children.
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                } else {
                    if (fragment.settings.areFreeEnabled()) {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                }
                // With an item id, the settings are saved for that item with matchDate through
                // reader.setTeamLevel and then syncer.refresh is called. With no id,
                // reader.setLevels replaces the defaults and no refresh happens.
                if (InputUtils.isNotEmptyString(fragment.itemId)) {
                    fragment.favoritesRepository.reader.setTeamLevel(fragment.itemId, fragment.matchDate, fragment.settings);
                    fragment.favoritesRepository.syncer.refresh();
                } else {
                    fragment.favoritesRepository.reader.setLevels(fragment.settings);
                }
                break;
            case FOOTBALL_TEAM:
                if (fragment.premiumStatus.isVideoCompatible()) {
                    if (fragment.settings.areAllEnabled()) {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                } else {
                    if (fragment.settings.areFreeEnabled()) {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                }
                // Team-mode writes go through basketStore and carry no date; as in match mode,
                // only the per-item path calls syncer.refresh.
                if (InputUtils.isNotEmptyString(fragment.itemId)) {
                    fragment.favoritesRepository.basketStore.setBasketLevel(fragment.itemId, fragment.settings);
                    fragment.favoritesRepository.syncer.refresh();
                } else {
                    fragment.favoritesRepository.basketStore.setBasketLevels(fragment.settings);
                }
                break;
            // Competitions use only the goals and highlights fields here; free users need
            // only goals on for the master switch to show checked.
            case FOOTBALL_COMPETITION:
                // Video-compatible status needs both goals and highlights on for the master switch
                // to show checked.
                if (fragment.premiumStatus.isVideoCompatible()) {
                    if (fragment.settings.goals && fragment.settings.highlights) {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                } else {
                    if (fragment.settings.goals) {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(true);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    } else {
                        fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                        fragment.allEventsSwitch.setChecked(false);
                        fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.checkedListener);
                    }
                }
                // With an item id the competition level is saved and listeners are notified;
                // otherwise the competition defaults are replaced.
                if (InputUtils.isNotEmptyString(fragment.itemId)) {
                    fragment.favoritesRepository.writer.setNotificationLevel(fragment.itemId, fragment.settings);
                    fragment.favoritesRepository.syncer.refresh();
                } else {
                    fragment.favoritesRepository.writer.applyNotificationLevels(fragment.settings);
                }
                break;
        }
    }

}
