/*
 * Forwards a click on any view it is attached to to the SimpleTopBar's clickAction, read at click
 * time rather than captured at construction.
 */
package app.ui.topbar;

import android.view.View;

import com.evtedor.android.view.topbar.SimpleTopBar;

public final class TopBarClickListener implements View.OnClickListener {
    public final SimpleTopBar topBar;

    public TopBarClickListener(SimpleTopBar simpleTopBar) {
        this.topBar = simpleTopBar;
    }

    @Override
    public final void onClick(View view) {
        this.topBar.clickAction.invoke();
    }
}
