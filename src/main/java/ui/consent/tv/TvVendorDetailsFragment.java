/*
 * Shows one vendor's details on TV: its name, a privacy notice link and a consent checkbox inside
 * a focusable card. vendorJson must be set before onCreateView, which loads it into the
 * VendorDetailsConfig singleton, fills the views and sets the checkbox from its "consent" value.
 * Key presses on the card toggle the checkbox, which ConsentCheckListener receives along with the
 * isUserAction flag. Key presses on the notice open it, and back and action 24 are passed to the
 * listener. onFocusChange swaps the card and notice between focus colors and the derived consent
 * background.
 */
package ui.consent.tv;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

import app.consent.StringUtils;
import app.consent.state.ConsentPreferences;
import app.helpers.StringHelpers;
import ui.common.KeyCodeUtil;
import ui.consent.data.DetailConfig;
import ui.consent.data.VendorDetailsConfig;
import ui.model.ButtonConfig;

public class TvVendorDetailsFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {
    public CardView consentCard;
    public RelativeLayout vendorDetailsLayout;
    public JSONObject vendorJson;
    public LinearLayout consentLayout;
    public String consentBackgroundColor;
    public DetailConfig detailConfig;
    public VendorDetailsConfig vendorDetailsConfig;
    public TextView privacyNotice;
    public ScrollView scrollView;
    public CheckBox consentCheckBox;
    public TextView vendorName;
    public VendorDetailsListener listener;
    public TextView consentLabel;
    public Context context;
    public ConsentPreferences consentPreferences;
    public OTPublishersHeadlessSDK otPublishersHeadlessSDK;
    public LinearLayout legitInterestLayout;
    // False while the checkbox is set from code, true when the user toggles it by key
    public boolean isUserAction = true;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // context is read here and reused by onCreateView, so it is null if onCreateView ever runs
        // before onCreate.
        this.context = getContext();
    }

    /**
     * Declares no methods. Every shown use casts listener to ListAdapter, so the object set here
     * must be a ListAdapter.
     */
    public interface VendorDetailsListener {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = this.context;
        if (StringHelpers.needsThemedInflater(context)) {
            layoutInflater = StringHelpers.createThemedInflater(this.context, com.facebook.R.style.Theme_AppCompat_Light_NoActionBar, layoutInflater);
        }
        View inflate = layoutInflater.inflate(R.layout.ot_vendor_details_tv_fragment, viewGroup, false);
        this.vendorDetailsConfig = VendorDetailsConfig.getInstance();
        this.vendorName = (TextView) inflate.findViewById(R.id.vendor_name_tv);
        this.privacyNotice = (TextView) inflate.findViewById(R.id.vendors_privacy_notice_tv);
        this.vendorDetailsLayout = (RelativeLayout) inflate.findViewById(R.id.vd_linearLyt_tv);
        this.consentCard = (CardView) inflate.findViewById(R.id.tv_vd_card_consent);
        this.consentLayout = (LinearLayout) inflate.findViewById(R.id.vd_consent_lyt);
        this.legitInterestLayout = (LinearLayout) inflate.findViewById(R.id.vd_li_lyt);
        this.consentLabel = (TextView) inflate.findViewById(R.id.vd_consent_label_tv);
        this.consentCheckBox = (CheckBox) inflate.findViewById(R.id.tv_vd_consent_cb);
        this.scrollView = (ScrollView) inflate.findViewById(R.id.bg_main);
        this.consentCheckBox.setOnCheckedChangeListener(new ConsentCheckListener(this));
        this.consentCard.setOnKeyListener(this);
        this.consentCard.setOnFocusChangeListener(this);
        this.privacyNotice.setOnKeyListener(this);
        this.privacyNotice.setOnFocusChangeListener(this);
        // The legitimate interest section is always hidden here. Only the consent card is shown.
        this.legitInterestLayout.setVisibility(View.GONE);
        // vendorJson must be non-null here. It also supplies the "consent" value read below.
        this.vendorDetailsConfig.loadVendor(this.vendorJson, "google");
        this.detailConfig = DetailConfig.getInstance();
        this.scrollView.setSmoothScrollingEnabled(true);
        this.vendorName.setText(this.vendorDetailsConfig.name);
        this.privacyNotice.setText(this.vendorDetailsConfig.privacyNoticeText);
        this.consentLabel.setText(this.detailConfig.getConsentLabel(false));
        this.consentCard.setVisibility(View.VISIBLE);
        // The flag is cleared before setChecked, so ConsentCheckListener treats the initial state
        // as set from code. Later it is set to true again only in onKey, right before a user
        // toggle.
        this.isUserAction = false;
        // Only a consent value of 1 checks the box. A missing key reads as 0 through optInt and
        // leaves it unchecked.
        this.consentCheckBox.setChecked(this.vendorJson.optInt("consent") == 1);
        // The consent background is derived once from the detail background. It is reused as the
        // unfocused color of both the consent layout and the privacy notice.
        this.consentBackgroundColor = new KeyCodeUtil().deriveBackgroundColor(this.detailConfig.getBackgroundColor());
        String textColor = this.detailConfig.getTextColor();
        this.vendorName.setTextColor(Color.parseColor(textColor));
        this.privacyNotice.setTextColor(Color.parseColor(textColor));
        this.vendorDetailsLayout.setBackgroundColor(Color.parseColor(this.detailConfig.getBackgroundColor()));
        // Elevation 1 is the resting value. onFocusChange raises it to 6 while the card has focus
        // and returns it to 1 afterwards.
        this.consentCard.setCardElevation(1.0f);
        applyConsentColors(textColor, this.consentBackgroundColor);
        return inflate;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only action 21 on the consent card flips the checkbox. isUserAction is set first, so the
        // listener sees this as a user change.
        if ((view.getId() != R.id.tv_vd_card_consent || KeyCodeUtil.getKeyAction(i, keyEvent) != 21) ? false : true) {
            this.isUserAction = true;
            this.consentCheckBox.setChecked(!this.consentCheckBox.isChecked());
        }
        if ((view.getId() == R.id.vendors_privacy_notice_tv && KeyCodeUtil.getKeyAction(i, keyEvent) == 21 ? 1 : 0) != 0) {
            KeyCodeUtil keyCodeUtil = new KeyCodeUtil();
            FragmentActivity activity = getActivity();
            VendorDetailsConfig vendorDetailsConfig = this.vendorDetailsConfig;
            // The notice opens with the vendor's URL and text, styled with the detail focus
            // config.
            keyCodeUtil.showPrivacyNotice(activity, vendorDetailsConfig.privacyNoticeUrl, vendorDetailsConfig.privacyNoticeText, this.detailConfig.settings.focusConfig);
        }
        // BACK is acted on only at release, so a single press fires
        // once.
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            ((ListAdapter) this.listener).onVendorDetailsAction(23);
        }
        // Action 24 is reported and consumed by returning true. Every other key returns false, so
        // default handling such as focus movement still runs.
        if (KeyCodeUtil.getKeyAction(i, keyEvent) == 24) {
            ((ListAdapter) this.listener).onVendorDetailsAction(24);
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        TextView textView;
        String textColor;
        if ((view.getId() == R.id.tv_vd_card_consent) && z) {
            ButtonConfig buttonConfig = this.detailConfig.settings.focusConfig;
            // The focused card takes the focus config's text and background colors and rises to
            // elevation 6.
            applyConsentColors(buttonConfig.focusedTextColor, buttonConfig.focusedBackgroundColor);
            this.consentCard.setCardElevation(6.0f);
        } else if (view.getId() == R.id.tv_vd_card_consent) {
            applyConsentColors(this.detailConfig.getTextColor(), this.consentBackgroundColor);
            this.consentCard.setCardElevation(1.0f);
        }
        if (view.getId() == R.id.vendors_privacy_notice_tv && z) {
            this.privacyNotice.setBackgroundColor(Color.parseColor(this.detailConfig.settings.focusConfig.focusedBackgroundColor));
            textView = this.privacyNotice;
            textColor = this.detailConfig.settings.focusConfig.focusedTextColor;
        } else {
            // Views other than the privacy notice stop here, after any card handling above has
            // already run.
            if (view.getId() != R.id.vendors_privacy_notice_tv) {
                return;
            }
            // The unfocused notice goes back to the derived consent background, not the layout's
            // own background color.
            this.privacyNotice.setBackgroundColor(Color.parseColor(this.consentBackgroundColor));
            textView = this.privacyNotice;
            textColor = this.detailConfig.getTextColor();
        }
        textView.setTextColor(Color.parseColor(textColor));
    }

    public final void applyConsentColors(String textColor, String backgroundColor) {
        // The checked state and the empty fallback state get the same color, so the checkbox tint
        // does not change when it is ticked.
        int[][] states = {new int[]{android.R.attr.state_checked}, new int[0]};
        int[] colors = {Color.parseColor(textColor), Color.parseColor(textColor)};
        CompoundButtonCompat.setButtonTintList(this.consentCheckBox, new ColorStateList(states, colors));
        this.consentLabel.setTextColor(Color.parseColor(textColor));
        this.consentLayout.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    /**
     * The privacy notice gets focus when it has text, and the consent card otherwise. The null
     * checks let this run before the views exist, in which case nothing is focused.
     */
    public void requestDefaultFocus() {
        TextView textView = this.privacyNotice;
        if (textView != null && !StringUtils.isNullOrEmpty(textView.getText().toString())) {
            this.privacyNotice.requestFocus();
            return;
        }
        CardView cardView = this.consentCard;
        if (cardView != null) {
            cardView.requestFocus();
        }
    }
}
