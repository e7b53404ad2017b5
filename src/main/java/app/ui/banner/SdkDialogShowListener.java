/*
 * Configures the SDK bottom sheet when it appears: the dialog is stored on the fragment, the UI
 * helper sets it up with the activity, and the sheet is made non-cancelable.
 */
package app.ui.banner;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class SdkDialogShowListener implements DialogInterface.OnShowListener {
  public final SdkBottomSheetFragment fragment;

  public SdkDialogShowListener(SdkBottomSheetFragment sdkBottomSheetFragment) {
    this.fragment = sdkBottomSheetFragment;
  }

  @Override // android.content.DialogInterface.OnShowListener
  public final void onShow(DialogInterface dialogInterface) {
    SdkBottomSheetFragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    fragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
    fragment.uiHelper.setupBottomSheet(fragment.getActivity(), fragment.bottomSheetDialog);
    fragment.bottomSheetDialog.setCancelable(false);
    // Non-cancelable blocks cancelling by back or outside touch, and the shared IgnoreKeyListener
    // consumes every key, so no key reaches the dialog's default handling.
    fragment.bottomSheetDialog.setOnKeyListener(IgnoreKeyListener.INSTANCE);
  }
}
