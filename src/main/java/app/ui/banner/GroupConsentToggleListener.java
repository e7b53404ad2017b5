/*
 * On a click, passes the secondary toggle's checked state for the stored group id to
 * setSecondaryConsent, together with the toggle itself.
 */
package app.ui.banner;

import android.view.View;

public final class GroupConsentToggleListener implements View.OnClickListener {
    public final SubgroupFragment parentFragment;
    public final String groupId;

    public GroupConsentToggleListener(SubgroupFragment parentFragment, String groupId) {
        this.parentFragment = parentFragment;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View v) {
        SubgroupFragment parentFragment = this.parentFragment;
        // The checked state is read when the click arrives and is not kept in the listener.
        parentFragment.setSecondaryConsent(groupId, parentFragment.secondaryToggle.isChecked(),
                parentFragment.secondaryToggle);
    }
}
