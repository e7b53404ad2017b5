/*
 * Toggles a FilterTabView on click. A selected tab gets onNext and then its optional deselect
 * action; an unselected tab gets onPrevious and then its optional select action.
 */
package app.ui.clickaction;

import android.view.View;

import com.evtedor.livescores.presentation.ui.shared.navigation.FilterTabView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterTabClickListener implements View.OnClickListener {
    public final FilterTabView tabView;

    public FilterTabClickListener(FilterTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View v) {
        FilterTabView tab = this.tabView;
        // The branch is chosen from the state before onNext or onPrevious runs, and each action
        // receives the tab view rather than the clicked view.
        if (tab.selected) {
            tab.onNext();
            Function1<View, Unit> onDeselectAction = tab.onDeselectAction;
            if (onDeselectAction != null) {
                onDeselectAction.invoke(tab);
            }
        } else {
            tab.onPrevious();
            Function1<View, Unit> onSelectAction = tab.onSelectAction;
            if (onSelectAction != null) {
                onSelectAction.invoke(tab);
            }
        }
    }
}
