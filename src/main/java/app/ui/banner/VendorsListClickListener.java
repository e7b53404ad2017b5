/*
 * Opens the host's vendor list fragment as a dialog and records a display event. It does nothing
 * when that fragment is already added or the host has no activity, so the same dialog cannot be
 * shown twice.
 */
package app.ui.banner;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.consent.state.DisplayReasonState;
import kotlin.Pair;

public final class VendorsListClickListener implements View.OnClickListener {
    public final VendorListHostFragment fragment;

    @Override
    public final void onClick(View v) {
        VendorListHostFragment host = fragment;
        VendorListHostFragment.Companion companion = VendorListHostFragment.Companion;
        Fragment listFragment = host.vendorsListFragment;
        // Both conditions are needed: setArguments and show are only made on a fragment not yet
        // added, and requireActivity below needs an activity.
        if (!listFragment.isAdded() && host.getActivity() != null) {
            Fragment argsTarget = host.vendorsListFragment;
            Pair[] pairs = new Pair[1];
            Boolean filtered = Boolean.FALSE;
            pairs[0] = new Pair<>("IS_FILTERED_VENDOR_LIST", filtered);
            // The arguments always carry IS_FILTERED_VENDOR_LIST as false. Any arguments set
            // earlier on the fragment are replaced.
            argsTarget.setArguments(BundleKt.bundleOf(pairs));
            DialogFragment dialogFragment = host.vendorsListFragment;
            dialogFragment.show(host.requireActivity().getSupportFragmentManager(), "OT_VENDOR_LIST");
            // The display is tracked with reason code 12 and the host's tracking id, after show
            // has been requested.
            host.tracker.track(new DisplayReasonState(12), host.trackingId);
        }
    }

    public VendorsListClickListener(VendorListHostFragment fragment) {
        this.fragment = fragment;
    }
}
