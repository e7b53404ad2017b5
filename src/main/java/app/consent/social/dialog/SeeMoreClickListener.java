/*
 * Handles the see-more choice of SocialMediaConfirmDialog: it logs the result, opens the full
 * consent screen from the settings entry point when an activity is available, notifies the
 * optional result listener with SEE_MORE and closes the dialog.
 */
package app.consent.social.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import app.consent.ConsentFeature;
import app.consent.model2.ConsentAction;
import app.consent.navigation.ConsentStartingPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeeMoreClickListener implements DialogInterface.OnClickListener {
    public final SocialMediaConfirmDialog owner;

    public SeeMoreClickListener(SocialMediaConfirmDialog socialMediaConfirmDialog) {
        this.owner = socialMediaConfirmDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        SocialMediaConfirmDialog socialMediaConfirmDialog = this.owner;
        Intrinsics.checkNotNullParameter(socialMediaConfirmDialog, "this$0");
        // The result is logged before navigation, so it is recorded even when the screen cannot be
        // opened.
        socialMediaConfirmDialog.getOneTrustAnalyticsLogger().logDialogResult(ConsentAction.SEE_MORE);
        // getActivity is null once the fragment is detached; then navigation is skipped, but the
        // listener is still notified and the dialog still closes.
        FragmentActivity activity = socialMediaConfirmDialog.getActivity();
        if (activity != null) {
            ConsentFeature consentPlatformManager = socialMediaConfirmDialog.consentAnalytics;
            // Unlike the activity check, a missing consentAnalytics value is treated as an error
            // and throws, stopping the notify and dismiss steps below.
            if (consentPlatformManager != null) {
                consentPlatformManager.showConsentScreen(activity, ConsentStartingPoint.SETTINGS);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("consentPlatformManager");
                throw null;
            }
        }
        Function1<? super ConsentAction, Unit> function1 = socialMediaConfirmDialog.resultListener;
        if (function1 != null) {
            function1.invoke(ConsentAction.SEE_MORE);
        }
        // Dismissal runs after navigation has been started and the listener has run.
        dialogInterface.dismiss();
    }
}
