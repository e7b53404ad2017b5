/*
 * Forwards every click to the wrapped FrameTabView's onPrevious. The clicked view is ignored and
 * no callback runs.
 */
package app.ui.clickaction;

import android.view.View;

import com.evtedor.livescores.presentation.ui.shared.navigation.FrameTabView;

public final class FrameTabClickListener implements View.OnClickListener {
    public final FrameTabView tabView;

    public FrameTabClickListener(FrameTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View it) {
        FrameTabView tab = this.tabView;
        tab.onPrevious();
    }
}
