/*
 * On a click, applies the consent toggle's state to the stored group id and extends it to the
 * group's first-party cookies when the group data lists any. It then refreshes the toggle. A
 * JSONException is logged rather than thrown, and the steps after it are skipped.
 */
package app.ui.banner;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import app.consent.JsonUtils;
import app.helpers.StringHelpers;

public final class SubgroupConsentClickListener implements View.OnClickListener {
    public final SubgroupFragment parentFragment;
    public final String groupId;

    public SubgroupConsentClickListener(SubgroupFragment parentFragment, String groupId) {
        this.parentFragment = parentFragment;
        this.groupId = groupId;
    }

    @Override
    public final void onClick(View view) {
        SubgroupFragment parentFragment = this.parentFragment;
        String groupId = this.groupId;
        int unusedCode = SubgroupFragment.STATE_CODE;
        Objects.requireNonNull(parentFragment);
        try {
            parentFragment.setConsent(groupId, parentFragment.consentToggle.isChecked(), parentFragment.consentToggle);
            // The toggle is read again after setConsent, so its state at that point decides the
            // cookie consent.
            CompoundButton therePresent = parentFragment.consentToggle;
            // handle first party cookies consent
            JSONArray firstPartyCookies = parentFragment.groupData.optJSONArray("FirstPartyCookies");
            // The cookie step is skipped when the array is missing, null per JsonUtils.isNull, or
            // empty, so an array of length 0 leaves cookie consent unchanged.
            if (!JsonUtils.isNull(firstPartyCookies) && firstPartyCookies.length() > 0)
                parentFragment.setFirstPartyCookiesConsent(therePresent.isChecked(), groupId);
            parentFragment.refreshToggle(parentFragment.consentToggle, false);
        } catch (JSONException e) {
            StringHelpers.logJsonMessage(e,
                    StringHelpers.newBuilderFrom("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab "),
                    6, "OneTrust");
        }
    }
}
