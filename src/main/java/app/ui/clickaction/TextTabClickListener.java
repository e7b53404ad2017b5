/*
 * On click, calls onPrevious on the wrapped TextTabView and then runs its optional click action,
 * passing the tab.
 */
package app.ui.clickaction;

import android.view.View;

import com.evtedor.livescores.presentation.ui.shared.navigation.TextTabView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextTabClickListener implements View.OnClickListener {
    public final TextTabView tabView;

    public TextTabClickListener(TextTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View it) {
        TextTabView tab = this.tabView;
        tab.onPrevious();
        // The action is fetched only after onPrevious has run, and a null action means nothing
        // further happens.
        Function1<View, Unit> onClickAction = tab.getOnClickAction();
        if (onClickAction != null) {
            onClickAction.invoke(tab);
        }
    }
}
