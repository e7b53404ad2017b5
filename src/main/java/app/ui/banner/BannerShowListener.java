/*
 * Runs when the vendor-list host's bottom-sheet dialog appears. It stores the dialog on the
 * fragment and, if allowed, resizes it for the current orientation. It then caches the sheet's
 * design_bottom_sheet frame, makes the dialog non-cancelable and installs a back-key listener
 * bound to the same fragment.
 */
package app.ui.banner;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.util.PermissionChecker;

public final class BannerShowListener implements DialogInterface.OnShowListener {
    public final VendorListHostFragment owner;

    public BannerShowListener(VendorListHostFragment vendorListHostFragment) {
        this.owner = vendorListHostFragment;
    }

    @Override 
    public final void onShow(DialogInterface dialogInterface) {
        VendorListHostFragment fragment = this.owner;
        fragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        // The orientation adjustment runs only when PermissionChecker accepts the context for this
        // tag; otherwise the dialog keeps its default layout.
        if (PermissionChecker.check(fragment.getContext(), "OT_BANNERonCreateDialog")) {
            fragment.adjustForOrientation(fragment.getResources().getConfiguration().orientation);
        }
        AppCompatDialog appCompatDialog = fragment.bottomSheetDialog;
        fragment.bottomSheetFrame = appCompatDialog != null ? (FrameLayout) appCompatDialog.findViewById(R.id.design_bottom_sheet) : null;
        BottomSheetDialog bottomSheetDialog = fragment.bottomSheetDialog;
        if (bottomSheetDialog != null) {
            // With cancelling off, the back key no longer cancels the sheet by default, so back
            // presses are left to the BannerBackKeyListener set below.
            bottomSheetDialog.setCancelable(false);
        }
        Dialog dialog = fragment.bottomSheetDialog;
        if (dialog != null) {
            dialog.setOnKeyListener(new BannerBackKeyListener(fragment));
        }
    }
}
