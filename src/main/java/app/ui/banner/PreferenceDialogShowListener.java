/*
 * Finishes setting up the SDK filter bottom sheet once it is shown. The dialog is stored on the
 * fragment, styled by the fragment's dialog helper, made non-cancelable, and given a key listener
 * bound to the fragment.
 */
package app.ui.banner;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class PreferenceDialogShowListener implements DialogInterface.OnShowListener {
  public final SdkListFilterFragment fragment;

  public PreferenceDialogShowListener(SdkListFilterFragment sdkListFilterFragment) {
    this.fragment = sdkListFilterFragment;
  }

  @Override // android.content.DialogInterface.OnShowListener
  public final void onShow(DialogInterface dialogInterface) {
    SdkListFilterFragment fragment = this.fragment;
    Objects.requireNonNull(fragment);
    // The shown dialog is stored first because every later step reads it back from the fragment
    // field.
    BottomSheetDialog dialog = fragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
    fragment.dialogHelper.configureDialog(fragment.context, dialog);
    fragment.bottomSheetDialog.setCancelable(false);
    fragment.bottomSheetDialog.setCanceledOnTouchOutside(false);
    fragment.bottomSheetDialog.setOnKeyListener(new FilterDialogKeyListener(fragment));
  }
}
