/*
 * Opens the details dialog for one consent group when its row is clicked. It passes the group
 * JSON, the row position and an SDK-level opt-out setting as fragment arguments. The host's single
 * DetailsFragment is reused and shown only when it is not already added.
 */
package app.onetrust.consent.details;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

public final class SubGroupClickListener implements View.OnClickListener {
    public final DetailsFragmentHost host;
    public final int position;
    public final JSONObject groupJson;

    public SubGroupClickListener(DetailsFragmentHost detailsFragmentHost, int position, JSONObject groupJson) {
        this.host = detailsFragmentHost;
        this.position = position;
        this.groupJson = groupJson;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DetailsFragmentHost detailsFragmentHost = this.host;
        int parentPosition = this.position;
        JSONObject group = this.groupJson;
        DetailsFragment detailsFragment = detailsFragmentHost.detailsFragment;
        // Ignores the click while the fragment is already added, so a quick second tap cannot show
        // the same fragment instance twice.
        if (detailsFragment.isAdded()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("SUBGROUP_ARRAY", group.toString());
        // Only groups carrying a SubGroups key get a PARENT_POSITION argument; leaf groups are
        // opened without it.
        if (group.has("SubGroups")) {
            bundle.putInt("PARENT_POSITION", parentPosition);
        }
        bundle.putString("sdkLevelOptOutShow", detailsFragmentHost.preferenceCenterData.sdkLevelOptOutShow);
        detailsFragment.setArguments(bundle);
        // The host context is cast to FragmentActivity to reach its support fragment manager, so
        // any other Context type throws a ClassCastException here.
        detailsFragment.show(((FragmentActivity) detailsFragmentHost.context).getSupportFragmentManager(), "OT_PC_DETAILS");
    }
}
