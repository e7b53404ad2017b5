/*
 * Reacts to toggles on the basketball notification screen and saves the fragment's level after
 * each one. Turning the master switch on or off sets the three child switches, and each child
 * change re-enters this method to update its own flag. A child toggle updates one flag and then
 * silently resets the master switch to whether all three flags are on. The level is then written
 * to the favourite store when the fragment has an item id, or to the defaults when it does not.
 */
package app.basket.notifications.ui;

import android.widget.CompoundButton;

import app.datetime.InputUtils;

public final class BasketNotificationLevelListener implements CompoundButton.OnCheckedChangeListener {

    public final BasketNotificationLevelFragment fragment;

    /**
     * Ctor.
     *
     * @param fragment fragment instance
     */
    public BasketNotificationLevelListener(BasketNotificationLevelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton notificationSwitch, boolean enabled) {
        // Nothing is written to level here; the flags change only through nested calls, because
        // CompoundButton notifies only on a real state change. For example, turning the master on
        // with all three off gives three nested calls. The first two reset the master to unchecked
        // and the third sets it back, so there are four saves in total.
        if (notificationSwitch == fragment.allEventsSwitch) {
            fragment.tipoffSwitch.setChecked(enabled);
            fragment.resultsSwitch.setChecked(enabled);
            fragment.quarterlyResultsSwitch.setChecked(enabled);
        } else if (notificationSwitch == fragment.tipoffSwitch) {
            fragment.level.tipoff = enabled;
        } else if (notificationSwitch == fragment.resultsSwitch) {
            fragment.level.results = enabled;
        } else if (notificationSwitch == fragment.quarterlyResultsSwitch) {
            fragment.level.quarterlyResults = enabled;
        }

        switch (fragment.mode) {
            case BASKET_MATCH:
                if (fragment.level.tipoff && fragment.level.quarterlyResults && fragment.level.results) {
                    // Detaching the listener stops this setChecked from re-entering. Otherwise,
                    // unchecking tipoff while all three are on would uncheck the master and
                    // cascade to switch every child off.
                    fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                    fragment.allEventsSwitch.setChecked(true);
                    fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.switchListener);
                } else {
                    fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                    fragment.allEventsSwitch.setChecked(false);
                    fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.switchListener);
                }
                // A match favourite is saved together with matchDate, which is null when the
                // fragment was built without a date.
                if (InputUtils.isNotEmptyString(fragment.itemId)) {
                    fragment.matchFavoriteStore.addMatch(fragment.itemId, fragment.matchDate, fragment.level);
                } else {
                    fragment.matchDefaultLevels.setDefaultLevel(fragment.level);
                }
                break;
            case BASKET_TEAM:
                if (fragment.level.tipoff && fragment.level.quarterlyResults && fragment.level.results) {
                    fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                    fragment.allEventsSwitch.setChecked(true);
                    fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.switchListener);
                } else {
                    fragment.allEventsSwitch.setOnCheckedChangeListener(null);
                    fragment.allEventsSwitch.setChecked(false);
                    fragment.allEventsSwitch.setOnCheckedChangeListener(fragment.switchListener);
                }
                // Team favourites are saved without a date; with no id the team default level is
                // replaced.
                if (InputUtils.isNotEmptyString(fragment.itemId)) {
                    fragment.teamFavoriteStore.setTeamLevel(fragment.itemId, fragment.level);
                } else {
                    fragment.teamDefaultLevels.setTeamDefaultLevel(fragment.level);
                }
                break;
        }

    }

}
