/*
 * On click, calls onPrevious on the wrapped TextBackgroundTabView and then runs its optional click
 * action, passing the tab itself.
 */
package app.ui.clickaction;

import android.view.View;

import com.evtedor.livescores.presentation.ui.shared.navigation.TextBackgroundTabView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextBackgroundTabClickListener implements View.OnClickListener {
    public final TextBackgroundTabView tabView;

    public TextBackgroundTabClickListener(TextBackgroundTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View it) {
        TextBackgroundTabView tab = this.tabView;
        tab.onPrevious();
        // The action is read after onPrevious has run; if it is null, the click ends there.
        Function1<View, Unit> onClickAction = tab.getOnClickAction();
        if (onClickAction != null) {
            onClickAction.invoke(tab);
        }
    }
}
