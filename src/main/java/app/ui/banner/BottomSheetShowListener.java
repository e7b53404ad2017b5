/*
 * Runs when the subgroup fragment's bottom-sheet dialog appears. It stores the dialog on the
 * fragment, lets the fragment's dialog helper configure it for the activity and disables
 * cancelling. It sets the title from the group JSON when both the dialog and the JSON exist, and
 * routes key events to a DialogBackKeyListener for the fragment.
 */
package app.ui.banner;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final SubgroupFragment owner;

    public BottomSheetShowListener(SubgroupFragment subgroupFragment) {
        this.owner = subgroupFragment;
    }

    @Override 
    public final void onShow(DialogInterface dialogInterface) {
        SubgroupFragment subgroupFragment = this.owner;
        subgroupFragment.bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        subgroupFragment.dialogHelper.configureDialog(subgroupFragment.getActivity(), subgroupFragment.bottomSheetDialog);
        subgroupFragment.bottomSheetDialog.setCancelable(false);
        AppCompatDialog appCompatDialog = subgroupFragment.bottomSheetDialog;
        // While groupJson is still null the title step is skipped and the dialog keeps its
        // existing title.
        if (!(appCompatDialog == null || subgroupFragment.groupJson == null)) {
            appCompatDialog.setTitle(subgroupFragment.dialogHelper.getTitle(subgroupFragment.groupJson));
        }
        subgroupFragment.bottomSheetDialog.setOnKeyListener(new DialogBackKeyListener(subgroupFragment));
    }
}
