/*
 * Lets the dropdown arrow open the sport spinner by turning a tap on the arrow into a click on the
 * spinner itself.
 */
package app.tables.presenter;

import android.view.View;

public final class SportSpinnerClickListener implements View.OnClickListener {
    public final TablesFragment owner;

    public SportSpinnerClickListener(TablesFragment tablesFragment) {
        this.owner = tablesFragment;
    }

    @Override
    public final void onClick(View view) {
        this.owner.sportSpinner.performClick();
    }
}
