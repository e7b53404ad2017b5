/*
 * A Kotlin no-argument callback that forwards a back press from the tables toolbar to the
 * fragment's host navigator.
 */
package app.tables.presenter;

import kotlin.jvm.functions.Function0;

public final class BackPressAction implements Function0 {
    public final TablesFragment owner;

    public BackPressAction(TablesFragment tablesFragment) {
        this.owner = tablesFragment;
    }

    @Override
    public final Object invoke() {
        TablesFragment.TablesNavigator tablesNavigator = this.owner.navigator;
        // navigator is only set in onAttach, and while it is null the press is ignored.
        if (tablesNavigator != null) {
            tablesNavigator.onBackPressed();
        }
        return null;
    }
}
