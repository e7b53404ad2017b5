/*
 * Applies a click on a subgroup's parent-group toggle. It writes the toggle's state as the parent
 * group's consent and copies it onto first-party cookies when the group JSON lists any. It then
 * refreshes the toggle's appearance. JSON errors from these steps are caught and logged at level 6
 * under the OneTrust tag instead of propagating.
 */
package app.ui.banner;

import android.view.View;
import android.widget.CompoundButton;

import app.helpers.StringHelpers;

import org.json.JSONArray;
import org.json.JSONException;

import app.core.JsonUtils;

public final class ParentGroupToggleListener implements View.OnClickListener {
    public final SubgroupFragment owner;
    public final String groupId;

    public ParentGroupToggleListener(SubgroupFragment subgroupFragment, String str) {
        this.owner = subgroupFragment;
        this.groupId = str;
    }

    @Override 
    public final void onClick(View view) {
        SubgroupFragment subgroupFragment = this.owner;
        String str = this.groupId;
        try {
            subgroupFragment.updateParentGroupConsent(str, subgroupFragment.subgroupToggle.isChecked(), subgroupFragment.subgroupToggle);
            CompoundButton compoundButton = subgroupFragment.subgroupToggle;
            JSONArray optJSONArray = subgroupFragment.groupJson.optJSONArray("FirstPartyCookies");
            // An absent or empty FirstPartyCookies array skips the cookie update, so only groups
            // that list cookies touch cookie consent.
            if (!JsonUtils.isNull(optJSONArray) && optJSONArray.length() > 0) {
                // The checked state is read again from the same toggle, so cookies receive the
                // value just written for the group.
                subgroupFragment.updateFirstPartyCookieConsent(compoundButton.isChecked(), str);
            }
            subgroupFragment.applyToggleState(subgroupFragment.subgroupToggle, false);
        } catch (JSONException e2) {
            StringHelpers.logJsonMessage(e2, StringHelpers.newBuilderFrom("Error in setting subgroup consent parent for parentGroupConsentToggle "), 6, "OneTrust");
        }
    }
}
