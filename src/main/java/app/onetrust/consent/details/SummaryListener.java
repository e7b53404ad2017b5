/*
 * Handles a consent switch being toggled in the details list. It records the new purpose consent
 * for the row's group through the adapter's headless SDK, reports the change to the adapter's UI
 * event listener, and then recolours the switch for its new state. The adapter, group JSON and
 * view holder are fixed per row when the listener is built. Colours come from the adapter's
 * configured strings and fall back to app colour resources when those are null or empty.
 */
package app.onetrust.consent.details;

import android.content.Context;
import android.graphics.Color;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.consent.state.DisplayReasonState;
import app.consent.state.UiEventListener;
import app.helpers.StringHelpers;
import app.consent.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class SummaryListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentDetailsAdapter adapter;
    public final JSONObject groupJson;
    public final ConsentDetailsAdapter.SwitchViewHolder viewHolder;

    public SummaryListener(ConsentDetailsAdapter consentDetailsAdapter, JSONObject groupJson, ConsentDetailsAdapter.SwitchViewHolder switchViewHolder) {
        this.adapter = consentDetailsAdapter;
        this.groupJson = groupJson;
        this.viewHolder = switchViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ConsentDetailsAdapter consentDetailsAdapter = this.adapter;
        JSONObject group = this.groupJson;
        ConsentDetailsAdapter.SwitchViewHolder switchViewHolder = this.viewHolder;
        try {
            // A group without CustomGroupId throws here, so the consent, the event and the tint
            // are all skipped and the exception is only logged at the end.
            String groupId = group.getString("CustomGroupId");
            consentDetailsAdapter.headlessSdk.updatePurposeConsent(groupId, isChecked);
            // Notify the UI event listener about the purpose consent change
            DisplayReasonState displayReasonState = new DisplayReasonState(7);
            displayReasonState.groupId = groupId;
            displayReasonState.consentStatus = isChecked ? 1 : 0;
            UiEventListener eventListener = consentDetailsAdapter.eventListener;
            if (eventListener != null) {
                eventListener.onEvent(displayReasonState);
            } else {
                OTLogger.a(6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
            if (isChecked) {
                Context context = consentDetailsAdapter.context;
                SwitchCompat switchCompat = switchViewHolder.consentSwitch;
                // The track uses the same configured colour in both states; only the thumb
                // switches between the on and off colours.
                String trackColor = consentDetailsAdapter.switchTrackColor;
                String thumbOnColor = consentDetailsAdapter.switchThumbOnColor;
                if (!StringUtils.isNullOrEmpty(trackColor)) {
                    switchCompat.getTrackDrawable().setTint(Color.parseColor(trackColor));
                } else {
                    switchCompat.getTrackDrawable().setTint(ContextCompat.getColor(context, R.color.light_greyOT));
                }
                if (!StringUtils.isNullOrEmpty(thumbOnColor)) {
                    switchCompat.getThumbDrawable().setTint(Color.parseColor(thumbOnColor));
                    // Returning here keeps the checked case from falling through into the
                    // unchecked tinting below.
                    return;
                } else {
                    switchCompat.getThumbDrawable().setTint(ContextCompat.getColor(context, R.color.contentTextColorOT));
                    return;
                }
            }
            // Reached only when the switch was turned off, because the checked branch always
            // returns.
            Context offContext = consentDetailsAdapter.context;
            SwitchCompat offSwitch = switchViewHolder.consentSwitch;
            String offTrackColor = consentDetailsAdapter.switchTrackColor;
            String thumbOffColor = consentDetailsAdapter.switchThumbOffColor;
            if (!StringUtils.isNullOrEmpty(offTrackColor)) {
                offSwitch.getTrackDrawable().setTint(Color.parseColor(offTrackColor));
            } else {
                offSwitch.getTrackDrawable().setTint(ContextCompat.getColor(offContext, R.color.light_greyOT));
            }
            if (!StringUtils.isNullOrEmpty(thumbOffColor)) {
                offSwitch.getThumbDrawable().setTint(Color.parseColor(thumbOffColor));
            } else {
                offSwitch.getThumbDrawable().setTint(ContextCompat.getColor(offContext, R.color.contentTextColorOT));
            }
        } catch (JSONException e) {
            // Logs the JSON failure under the adapter's tag; nothing here resets the switch, so it
            // keeps its new position even though no consent was recorded.
            StringHelpers.appendMessageAndLog(e, StringHelpers.newStringBuilder("Error while updating consent status "), 6, "OTPCDetailsAdapter");
        }
    }
}
