/*
 * Shared stateless listener for the delete-account dialog's cancel button; it only closes the
 * dialog it belongs to.
 */
package app.settings.ui;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int initValue = SettingsFragment.STATIC_INIT;
        dialogInterface.dismiss();
    }
}
