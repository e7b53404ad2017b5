/*
 * Closes a given PopupWindow whenever the view it is attached to is clicked, ignoring which view
 * that was.
 */
package app.ui.popup;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissOnClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public DismissOnClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
