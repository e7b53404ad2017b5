/*
 * Applies a sport picked in the tables spinner by setting the presenter's sport filter and then
 * reloading the tables.
 */
package app.tables.presenter;

import android.view.View;
import android.widget.AdapterView;

import app.sports.SportType;

public class SportSelectedListener implements AdapterView.OnItemSelectedListener {
    public final TablesFragment owner;

    public SportSelectedListener(TablesFragment tablesFragment) {
        this.owner = tablesFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Positions map to fixed sports, 0 to FOOTBALL and 1 to BASKETBALL, whatever labels the
        // spinner shows; any other position changes nothing.
        if (i == 0) {
            int i2 = TablesFragment.DEFAULT_SPORT_INDEX;
            this.owner.presenter.setSportFilter(SportType.FOOTBALL);
            this.owner.presenter.refreshTables();
            return;
        }
        if (i == 1) {
            int i3 = TablesFragment.DEFAULT_SPORT_INDEX;
            this.owner.presenter.setSportFilter(SportType.BASKETBALL);
            this.owner.presenter.refreshTables();
        }
    }

    /**
     * Clearing the selection keeps the current filter and does not reload.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
