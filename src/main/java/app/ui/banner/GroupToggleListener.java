/*
 * Click handler for a group toggle in the subgroup fragment. It applies consent for the stored
 * group id using the toggle's checked state, then updates that group's state with the same checked
 * value.
 */
package app.ui.banner;

import android.view.View;

public final class GroupToggleListener implements View.OnClickListener {
    public final SubgroupFragment owner;
    public final String groupId;

    public GroupToggleListener(SubgroupFragment owner, String groupId) {
        this.owner = owner;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View it) {
        SubgroupFragment owner = this.owner;
        String groupId = this.groupId;
        owner.applyGroupConsent(groupId, owner.groupToggle.isChecked(), owner.groupToggle);
        owner.updateGroupState(owner.groupToggle.isChecked(), groupId);
    }
}
