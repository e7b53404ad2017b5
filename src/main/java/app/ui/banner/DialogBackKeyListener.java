/*
 * Watches key events on the subgroup dialog. When the back key is released, it dismisses the
 * fragment and reports result code 4 to the filter callback if one is set.
 */
package app.ui.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.ui.FilterResultCallback;

public final class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    public final SubgroupFragment owner;

    public DialogBackKeyListener(SubgroupFragment subgroupFragment) {
        this.owner = subgroupFragment;
    }

    @Override 
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        SubgroupFragment subgroupFragment = this.owner;
        // Back key released: close the dialog and notify the callback.
        if (keyEvent.getAction() == 1 && keyCode == 4) {
            subgroupFragment.dismiss();
            FilterResultCallback callback = subgroupFragment.filterCallback;
            if (callback != null) {
                callback.onResult(4);
            }
        }
        // Returning false leaves every key event unconsumed, including the back key after
        // dismissal, so other handlers still see it.
        return false;
    }
}
