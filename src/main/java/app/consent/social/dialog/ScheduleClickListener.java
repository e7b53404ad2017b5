/*
 * Runs the owner's presenter work when the positive button is tapped, leaving the dialog open
 * until that work ends. ButtonSetupOnShowListener installs it, and the scheduler reports success
 * to AcceptClickHandler and failure to DeclineOnErrorHandler.
 */
package app.consent.social.dialog;

import android.app.AlertDialog;
import android.view.View;

import app.fragment.sync.FragmentAction;
import app.rx.RxSubscriptionBridge;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduleClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final SocialMediaConfirmDialog owner;

    public ScheduleClickListener(SocialMediaConfirmDialog socialMediaConfirmDialog, AlertDialog alertDialog) {
        this.owner = socialMediaConfirmDialog;
        this.dialog = alertDialog;
    }

    /**
     * Each tap starts a new subscription, so repeated taps before completion start the work again.
     */
    public final void onClick(View view) {
        SocialMediaConfirmDialog socialMediaConfirmDialog = this.owner;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(socialMediaConfirmDialog, "this$0");
        RxSubscriptionBridge scheduler = socialMediaConfirmDialog.scheduler;
        // Both scheduler and presenter are expected to be injected before any click; if either is
        // still null, the Intrinsics call throws, so the trailing throw null is never reached.
        if (scheduler != null) {
            FragmentAction cookiesManager = socialMediaConfirmDialog.presenter;
            if (cookiesManager != null) {
                // The owner is passed as the subscription's first argument, and the dialog goes to
                // both handlers because this listener never dismisses it.
                scheduler.subscribeCompletable(socialMediaConfirmDialog, cookiesManager.asCompletable(), new AcceptClickHandler(socialMediaConfirmDialog, alertDialog), new DeclineOnErrorHandler(socialMediaConfirmDialog, alertDialog));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("socialMediaCookiesManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("scheduler");
            throw null;
        }
    }
}
