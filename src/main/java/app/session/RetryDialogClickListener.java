/*
 * Dialog button handler that restarts splash start-up by calling continueStartup on the activity;
 * which button or index was pressed is ignored.
 */
package app.session;

import android.content.DialogInterface;

import com.evtedor.livescores.presentation.views.activities.SplashActivity;

public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public RetryDialogClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.continueStartup();
    }
}
