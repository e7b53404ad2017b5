/*
 * Click handler for a subgroup toggle. It applies consent for its group id using the subgroup
 * toggle's checked state, then updates the parent group's state from that toggle. A JSONException
 * from either step is logged, and the click has no further effect.
 */
package app.ui.banner;

import android.view.View;

import org.json.JSONException;

import app.helpers.StringHelpers;

public final class SubgroupToggleListener implements View.OnClickListener {
    public final SubgroupFragment owner;
    public final String groupId;

    public SubgroupToggleListener(SubgroupFragment owner, String groupId) {
        this.owner = owner;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View it) {
        SubgroupFragment owner = this.owner;
        String groupId = this.groupId;
        int requestCode = SubgroupFragment.REQUEST_CODE;
        try {
            owner.applyConsent(groupId, owner.subgroupToggle.isChecked(), owner.subgroupToggle);
            // Runs only if applyConsent returned normally, so the parent state is never updated
            // after a failed consent change.
            owner.updateParentState(owner.subgroupToggle, true);
        } catch (JSONException e) {
            StringHelpers.logJsonMessage(e,
                    StringHelpers.newBuilder("Error in setting subgroup consent parent for parentGroupLegitIntToggle "),
                    6, "OneTrust");
        }

    }
}
