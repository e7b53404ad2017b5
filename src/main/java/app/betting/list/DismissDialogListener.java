/*
 * Dialog button handler whose shared INSTANCE just cancels the dialog it is attached to.
 */
package app.betting.list;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int index = BettingFragment.DEFAULT_INDEX;
        dialog.cancel();
    }

}
