package app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.vbz.navigation.VbzDialogNavigator;
import m.c0.c.k_2;

/**
 * Opens the navigator dialog on one of two fragment managers, chosen by the owner's lastPageMatch
 * flag.
 */
public final class NavigatorRunnable implements Runnable {
    public final WebViewFragment owner;

    @Override
    public final void run() {
        FragmentManager retainedFragmentManager;
        WebViewFragment fragment = this.owner;
        k_2.f(fragment, "this$0");
        // When flagged, the dialog is shown through the parent fragment's manager.
        if (fragment.lastPageMatch) {
            Fragment parentFragment = fragment.getParentFragment();
            // When there is no parent fragment, nothing is shown and no error is raised.
            if (parentFragment != null && (retainedFragmentManager = parentFragment.getParentFragmentManager()) != null) {
                VbzDialogNavigator vbzDialogNavigator = fragment.navigator;
                if (vbzDialogNavigator != null) {
                    vbzDialogNavigator.showDialog(retainedFragmentManager);
                } else {
                    // An unset navigator is a hard failure in both branches. If k_2.o returns,
                    // throw null raises a NullPointerException.
                    k_2.o("navigator");
                    throw null;
                }
            }
        } else {
            VbzDialogNavigator dialogNavigator = fragment.navigator;
            if (dialogNavigator != null) {
                // The default case uses the owner's own parent manager, one level higher than the
                // flagged branch.
                FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                k_2.e(parentFragmentManager, "parentFragmentManager");
                dialogNavigator.showDialog(parentFragmentManager);
                return;
            }
            k_2.o("navigator");
            throw null;
        }
    }

    public NavigatorRunnable(WebViewFragment owner) {
        this.owner = owner;
    }
}
