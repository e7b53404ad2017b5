/*
 * Runnable that asks the owner WebViewFragment's dialog navigator to show its dialog. It picks the
 * fragment manager by the owner's lastPageMatch flag: the parent fragment's manager when the flag
 * is set, the owner's own manager otherwise. The navigator must be assigned before run is called,
 * because a null navigator throws in either branch.
 */
package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.vbz.navigation.VbzDialogNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorRunnable implements Runnable {
    public final WebViewFragment owner;

    @Override
    public final void run() {
        FragmentManager retainedFragmentManager;
        WebViewFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // When flagged, the dialog is shown through the parent fragment's manager.
        if (fragment.lastPageMatch) {
            Fragment parentFragment = fragment.getParentFragment();
            // With no parent fragment, the run does nothing and the navigator is never checked.
            if (parentFragment != null && (retainedFragmentManager = parentFragment.requireFragmentManager()) != null) {
                VbzDialogNavigator vbzDialogNavigator = fragment.navigator;
                if (vbzDialogNavigator != null) {
                    vbzDialogNavigator.showDialog(retainedFragmentManager);
                } else {
                    // An unset navigator is a hard failure in both branches. If the throw call returns,
                    // throw null raises a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            }
        } else {
            VbzDialogNavigator dialogNavigator = fragment.navigator;
            if (dialogNavigator != null) {
                // requireFragmentManager throws IllegalStateException when the fragment is
                // detached. The run then fails instead of showing the dialog without a manager.
                FragmentManager parentFragmentManager = fragment.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
                dialogNavigator.showDialog(parentFragmentManager);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
            throw null;
        }
    }

    public NavigatorRunnable(WebViewFragment owner) {
        this.owner = owner;
    }
}
