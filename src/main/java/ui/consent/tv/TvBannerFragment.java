/*
 * Builds and runs the TV consent banner. onCreateView inflates the layout and styles it from the
 * ConfigStore and ConfigManager singletons. It then places the buttons in the bottom row or the
 * default row, loads the logo and QR code, and picks the control that starts with focus. The
 * fragment is also the key and focus listener for its controls. onKey turns a recognised key on a
 * control into a banner action for the listener. onFocusChange swaps each control between its
 * focused and normal style. configStore is only assigned in onCreateView, so both callbacks and
 * the style helpers rely on the view having been built first.
 */
package ui.consent.tv;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

import app.consent.StringUtils;
import app.consent.profile.ProfilePreferences;
import app.consent.state.DisplayReasonState;
import app.consent.storage.BoolParser;
import app.helpers.StringHelpers;
import ui.common.BannerSettings;
import ui.common.KeyCodeUtil;
import ui.common.TextStyler;
import ui.consent.data.ConfigManager;
import ui.consent.data.ConfigStore;
import ui.model.ButtonConfig;
import ui.model.QrCodeConfig;
import ui.model.TextStyle;
import ui.util.PermissionChecker;

public class TvBannerFragment extends Fragment implements View.OnKeyListener, View.OnFocusChangeListener {
    public ConfigStore configStore;
    public Context context;
    public BannerListener listener;
    /**
     * Which control gets focus when the view is built, read from the OT_TV_FOCUSED_BTN argument.
     * It stays 0 when the argument is absent.
     */
    public int focusedButton;
    /**
     * Supplies the logo drawable used in offline mode. When it is null or has no logo, the logo
     * view is left unchanged.
     */
    public OTConfiguration otConfiguration;
    public ImageView bannerLogo;
    public LinearLayout bottomButtonLayout;
    public Button acceptButton;
    public TextView iabDescription;
    public Button rejectButton;
    public Button preferencesButton;
    public TextView bannerDescription;
    public ImageView closeBannerIcon;
    public ImageView qrCodeImage;
    public LinearLayout bannerLayout;
    public LinearLayout buttonLayout;
    public TextView iabTitle;
    public TextView qrCodeText;
    public TextView adAfterDpd;
    public Button vendorListButton;
    public TextView bannerTitle;
    public LinearLayout qrCodeLayout;
    public Button closeBannerTextButton;
    public View buttonDivider;
    public TextView adAfterTitle;
    public TextView adAfterDescription;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance across activity recreation, so fields such as focusedButton and
        // listener survive a configuration change.
        setRetainInstance(true);
        this.context = getActivity();
    }

    /**
     * Declares no methods. Every shown use casts listener to ListenerModule, so the object set
     * here must be a ListenerModule.
     */
    public interface BannerListener {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.context = getActivity();
        Context context = this.context;
        // A themed inflater with the AppCompat light theme is swapped in only when the helper says
        // the context needs one. Otherwise the given inflater is used as is.
        if (StringHelpers.needsThemedInflater(context)) {
            layoutInflater = StringHelpers.createThemedInflater(this.context, com.facebook.R.style.Theme_AppCompat_Light_NoActionBar, layoutInflater);
        }
        View inflate = layoutInflater.inflate(R.layout.ot_banner_tvfragment, viewGroup, false);
        this.acceptButton = (Button) inflate.findViewById(R.id.btn_accept_TV);
        this.rejectButton = (Button) inflate.findViewById(R.id.btn_reject_TV);
        this.preferencesButton = (Button) inflate.findViewById(R.id.btn_mp_TV);
        this.bannerTitle = (TextView) inflate.findViewById(R.id.banner_title_tv);
        this.bannerDescription = (TextView) inflate.findViewById(R.id.banner_desc_tv);
        this.bannerLayout = (LinearLayout) inflate.findViewById(R.id.banner_tv_layout);
        this.iabTitle = (TextView) inflate.findViewById(R.id.banner_iab_title_tv);
        this.iabDescription = (TextView) inflate.findViewById(R.id.banner_iab_desc_tv);
        this.buttonDivider = inflate.findViewById(R.id.ot_tv_button_divider);
        this.closeBannerIcon = (ImageView) inflate.findViewById(R.id.tv_close_banner);
        this.bannerLogo = (ImageView) inflate.findViewById(R.id.ot_tv_banner_logo);
        this.adAfterDescription = (TextView) inflate.findViewById(R.id.banner_ad_after_desc_tv);
        this.adAfterTitle = (TextView) inflate.findViewById(R.id.banner_ad_after_title_tv);
        this.adAfterDpd = (TextView) inflate.findViewById(R.id.banner_ad_after_dpd_tv);
        this.vendorListButton = (Button) inflate.findViewById(R.id.btn_VL_link_TV);
        this.closeBannerTextButton = (Button) inflate.findViewById(R.id.tv_close_banner_text);
        this.bottomButtonLayout = (LinearLayout) inflate.findViewById(R.id.button_layout_bottom);
        this.buttonLayout = (LinearLayout) inflate.findViewById(R.id.button_layout);
        this.qrCodeLayout = (LinearLayout) inflate.findViewById(R.id.tv_qr_code_banner);
        this.qrCodeImage = (ImageView) inflate.findViewById(R.id.qrcode_img_tv_banner);
        this.qrCodeText = (TextView) inflate.findViewById(R.id.tv_qr_code_text_banner);
        this.acceptButton.setOnKeyListener(this);
        this.rejectButton.setOnKeyListener(this);
        this.preferencesButton.setOnKeyListener(this);
        this.closeBannerIcon.setOnKeyListener(this);
        this.vendorListButton.setOnKeyListener(this);
        this.closeBannerTextButton.setOnKeyListener(this);
        this.qrCodeImage.setOnKeyListener(this);
        this.qrCodeText.setOnKeyListener(this);
        this.acceptButton.setOnFocusChangeListener(this);
        this.rejectButton.setOnFocusChangeListener(this);
        this.preferencesButton.setOnFocusChangeListener(this);
        this.vendorListButton.setOnFocusChangeListener(this);
        this.closeBannerTextButton.setOnFocusChangeListener(this);
        this.closeBannerIcon.setOnFocusChangeListener(this);
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("OT_TV_FOCUSED_BTN")) {
            this.focusedButton = getArguments().getInt("OT_TV_FOCUSED_BTN");
        }
        this.configStore = ConfigStore.getInstance();
        // With "bottom" alignment, the accept, reject, preferences and vendor list buttons move
        // into the bottom row and the divider is hidden. Any other value keeps the default row and
        // shows the divider.
        if (ConfigManager.getInstance().buttonAlignment.equalsIgnoreCase("bottom")) {
            this.bottomButtonLayout.setVisibility(View.VISIBLE);
            this.buttonDivider.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1.0f;
            // setMargins takes pixels, so each button gets 20 px on the left and 10 px on the
            // right. It also gets an equal weight of 1 to share the row width.
            layoutParams.setMargins(20, 0, 10, 0);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            // Every view is removed from the default row first, because addView below would fail
            // for a button that still has a parent.
            this.buttonLayout.removeAllViewsInLayout();
            this.bottomButtonLayout.addView(this.acceptButton, layoutParams);
            this.bottomButtonLayout.addView(this.rejectButton, layoutParams);
            this.bottomButtonLayout.addView(this.preferencesButton, layoutParams);
            this.bottomButtonLayout.addView(this.vendorListButton, layoutParams);
        } else {
            this.bottomButtonLayout.setVisibility(View.GONE);
            this.buttonDivider.setVisibility(View.VISIBLE);
            this.buttonLayout.setVisibility(View.VISIBLE);
        }
        // The title, description and IAB texts each take their own visibility, color and text from
        // the matching TextStyle.
        applyTextStyle(this.configStore.bannerConfig.titleStyle, this.bannerTitle);
        applyTextStyle(this.configStore.bannerConfig.descriptionStyle, this.bannerDescription);
        applyTextStyle(this.configStore.bannerConfig.iabTitleStyle, this.iabTitle);
        applyTextStyle(this.configStore.bannerConfig.iabDescriptionStyle, this.iabDescription);
        ConfigStore configStore = this.configStore;
        TextStyle textStyle = configStore.bannerConfig.additionalTextStyle;
        String str = textStyle.text;
        String str2 = configStore.additionalTextPosition;
        // The additional text is shown only when it is non-empty and its style is visible.
        // Otherwise all three additional-text views keep their layout state.
        if (!StringUtils.isNullOrEmpty(str) && textStyle.isVisible()) {
            // Picks the view from the configured position. For example, "AfterTitle" gives
            // adAfterTitle and "AfterDPD" gives adAfterDpd, while any other value, such as
            // "AfterDescription", falls through to adAfterDescription.
            applyAdText(str2.equals("AfterTitle") ? this.adAfterTitle : str2.equals("AfterDPD") ? this.adAfterDpd : this.adAfterDescription, textStyle);
        }
        if (this.configStore.bannerConfig.logoConfig.isVisible()) {
            Context context2 = this.context;
            SharedPreferences preferences = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context2, 0);
            // When OT_ENABLE_MULTI_PROFILE is set in the default preferences, the flags are read
            // through ProfilePreferences for the stored active profile id. Otherwise the default
            // preferences are used directly.
            SharedPreferences activePreferences = StringHelpers.getBoolean(Boolean.FALSE, StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context2, 0), "OT_ENABLE_MULTI_PROFILE", false) ? new ProfilePreferences(context2, preferences, preferences.getString("OT_ACTIVE_PROFILE_ID", "")) : preferences;
            // In offline-data mode the logo comes only from otConfiguration, and no network load
            // is tried.
            if (activePreferences.getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                OTConfiguration configuration = this.otConfiguration;
                if (configuration != null && configuration.getPcLogo() != null) {
                    this.bannerLogo.setImageDrawable(this.otConfiguration.getPcLogo());
                }
            } else {
                Context context3 = this.context;
                SharedPreferences preferences2 = StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context3, 0);
                SharedPreferences activePreferences2 = StringHelpers.getBoolean(Boolean.FALSE, StringHelpers.getSharedPreferences("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER", context3, 0), "OT_ENABLE_MULTI_PROFILE", false) ? new ProfilePreferences(context3, preferences2, preferences2.getString("OT_ACTIVE_PROFILE_ID", "")) : preferences2;
                // The remote logo is only skipped when offline data is set and there is no connection
                boolean isConnected = true;
                if (activePreferences2.getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                    // A null active network counts as not connected, the same as a network that is
                    // neither connected nor connecting.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
                    StringHelpers.logBoolean("isConnected = ", isConnected, 4, "NWUtils");
                }
                // The remote logo load times out after 10000 ms and shows ic_ot as its
                // fallback when no logo url is set.
                if (isConnected) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(this.configStore.bannerConfig.logoConfig.getUrl()).fitCenter())
                            .timeout(10000)).fallback(R.drawable.ic_ot)).into(this.bannerLogo);
                } else {
                    OTConfiguration configuration = this.otConfiguration;
                    if (configuration != null && configuration.getPcLogo() != null) {
                        this.bannerLogo.setImageDrawable(this.otConfiguration.getPcLogo());
                    }
                }
            }
        }
        // The divider takes the description text color, so it matches the body text instead of the
        // background.
        this.buttonDivider.setBackgroundColor(Color.parseColor(this.configStore.bannerConfig.descriptionStyle.textColor));
        String backgroundColor = this.configStore.getBackgroundColor();
        this.bannerLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        // The bottom row gets the same background as the banner, so moved buttons sit on a
        // matching color.
        this.bottomButtonLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        KeyCodeUtil.applyButtonStyle(this.configStore.bannerConfig.acceptButtonConfig, this.acceptButton);
        KeyCodeUtil.applyButtonStyle(this.configStore.bannerConfig.rejectButtonConfig, this.rejectButton);
        KeyCodeUtil.applyButtonStyle(this.configStore.bannerConfig.preferencesButtonConfig, this.preferencesButton);
        KeyCodeUtil.applyButtonStyle(this.configStore.vendorListLinkConfig, this.vendorListButton);
        ConfigStore configStore2 = this.configStore;
        BannerSettings bannerSettings = configStore2.bannerSettings;
        // The close icon starts in its unfocused style. It borrows the accept button's config for
        // border width and focus colors.
        applyCloseBannerStyle(false, configStore2.bannerConfig.acceptButtonConfig);
        this.closeBannerIcon.setVisibility(bannerSettings.closeIconVisibility);
        if (!StringUtils.isNullOrEmpty(bannerSettings.getCloseButtonText())) {
            this.closeBannerTextButton.setText(bannerSettings.getCloseButtonText());
            // showAsButton is parsed with a default of false. A missing or unparseable value
            // therefore styles the close text as an underlined link instead of a button.
            if (BoolParser.parseBoolean(bannerSettings.closeButtonConfig.showAsButton, false)) {
                KeyCodeUtil.applyButtonStyle(bannerSettings.closeButtonConfig, this.closeBannerTextButton);
            } else {
                styleLinkButton(bannerSettings.getCloseButtonTextColor(), this.closeBannerTextButton);
            }
        }
        this.closeBannerTextButton.setVisibility(bannerSettings.closeTextVisibility);
        QrCodeConfig qrCodeConfig = this.configStore.bannerConfig.qrCodeConfig;
        String str3 = qrCodeConfig.url;
        try {
            // The QR code shows only when the enabled flag parses true, a URL is set and
            // PermissionChecker allows it for "OT_BANNER". Otherwise the whole QR layout is
            // hidden.
            if (BoolParser.parseBoolean(qrCodeConfig.enabled, false) && !StringUtils.isNullOrEmpty(str3) && PermissionChecker.shouldShowQrCode(getActivity(), "OT_BANNER")) {
                this.qrCodeLayout.setVisibility(View.VISIBLE);
                // The code is drawn in the description text color on the banner background, so it
                // follows the banner's color scheme.
                BoolParser.generateQrCode(str3, getActivity(), this.configStore.getBackgroundColor(), this.configStore.bannerConfig.descriptionStyle.textColor, this.qrCodeImage, false);
                String str4 = qrCodeConfig.textStyle.text;
                if (!StringUtils.isNullOrEmpty(str4)) {
                    this.qrCodeText.setText(str4);
                }
                if (!StringUtils.isNullOrEmpty(this.configStore.bannerConfig.descriptionStyle.textColor)) {
                    this.qrCodeText.setTextColor(Color.parseColor(this.configStore.bannerConfig.descriptionStyle.textColor));
                }
            } else {
                this.qrCodeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while building the QR code is only logged. The banner view is still
            // returned without it.
            OTLogger.a(Log.ERROR, "TV_BANNER", "setQRCodeIfConfigured() : " + e);
        }
        // 0: first visible button, 1: preferences button, 2: vendor list link
        int i = this.focusedButton;
        if (i == 0) {
            // A visibility of 0 is View.VISIBLE. Focus goes to the first visible of accept, reject
            // and preferences, then the close icon, then the close text. If none is visible,
            // nothing is focused.
            if (this.configStore.bannerConfig.acceptButtonConfig.getVisibility() == 0) {
                this.acceptButton.requestFocus();
            } else if (this.configStore.bannerConfig.rejectButtonConfig.getVisibility() == 0) {
                this.rejectButton.requestFocus();
            } else if (this.configStore.bannerConfig.preferencesButtonConfig.getVisibility() == 0) {
                this.preferencesButton.requestFocus();
            } else {
                int closeIconVisibility = bannerSettings.closeIconVisibility;
                int closeTextVisibility = bannerSettings.closeTextVisibility;
                if (closeIconVisibility == 0) {
                    this.closeBannerIcon.requestFocus();
                } else if (closeTextVisibility == 0) {
                    this.closeBannerTextButton.requestFocus();
                }
            }
        } else {
            // A focusedButton other than 0, 1 or 2 requests no focus at all.
            Button button2 = null;
            if (i == 1) {
                button2 = this.preferencesButton;
            } else if (i == 2) {
                button2 = this.vendorListButton;
            }
            if (button2 != null) {
                button2.requestFocus();
            }
        }
        return inflate;
    }

    /**
     * Turns the button into a link: it is underlined, and the tint and zero elevation
     * make it blend into the banner background.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void styleLinkButton(@Nullable String str, @NonNull Button button) {
        // A null or empty color keeps the button's current text color. Only the underline, tint
        // and elevation are applied.
        if (!StringUtils.isNullOrEmpty(str)) {
            button.setTextColor(Color.parseColor(str));
        }
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The button must already have a background drawable, because tinting it dereferences
        // getBackground().
        button.getBackground().setTint(Color.parseColor(this.configStore.getBackgroundColor()));
        button.setElevation(0.0f);
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Each control is matched by id, and only when KeyCodeUtil.getKeyAction returns 21 is its
        // action code sent. Accept sends 11, reject 12, the close icon 13, the close text 16 and
        // the vendor list link 15.
        if (view.getId() == R.id.btn_accept_TV && KeyCodeUtil.getKeyAction(i, keyEvent) == 21) {
            ((ListenerModule) this.listener).onBannerAction(11);
        }
        if (view.getId() == R.id.btn_reject_TV && KeyCodeUtil.getKeyAction(i, keyEvent) == 21) {
            ((ListenerModule) this.listener).onBannerAction(12);
        }
        // The preferences button does not go through onBannerAction. It dispatches a
        // DisplayReasonState(5) event carrying display reason 210, hides the banner, and then
        // opens the preference center with argument 1, in that order.
        if ((view.getId() == R.id.btn_mp_TV && KeyCodeUtil.getKeyAction(i, keyEvent) == 21 ? 1 : 0) != 0) {
            ListenerModule listenerModule = (ListenerModule) this.listener;
            OTUIDisplayReason reason = new OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210));
            DisplayReasonState event = new DisplayReasonState(5);
            event.displayReason = reason;
            listenerModule.eventDispatcher.dispatch(event, listenerModule.eventListener);
            listenerModule.hideBanner();
            listenerModule.showPreferenceCenter(1);
        }
        if ((view.getId() == R.id.tv_close_banner && KeyCodeUtil.getKeyAction(i, keyEvent) == 21 ? 1 : 0) != 0) {
            ((ListenerModule) this.listener).onBannerAction(13);
        }
        if ((view.getId() == R.id.tv_close_banner_text && KeyCodeUtil.getKeyAction(i, keyEvent) == 21 ? 1 : 0) != 0) {
            ((ListenerModule) this.listener).onBannerAction(16);
        }
        if (view.getId() == R.id.btn_VL_link_TV && KeyCodeUtil.getKeyAction(i, keyEvent) == 21) {
            ((ListenerModule) this.listener).onBannerAction(15);
        }
        // Always returns false, so every key, handled or not, still reaches the default handling,
        // such as focus movement.
        return false;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onFocusChange(View view, boolean z) {
        // Each button is restyled by KeyCodeUtil with its own config. The vendor list link uses
        // vendorListLinkConfig instead of a banner button config.
        if (view.getId() == R.id.btn_accept_TV) {
            KeyCodeUtil.applyFocusStyle(z, this.acceptButton, this.configStore.bannerConfig.acceptButtonConfig);
        }
        if (view.getId() == R.id.btn_reject_TV) {
            KeyCodeUtil.applyFocusStyle(z, this.rejectButton, this.configStore.bannerConfig.rejectButtonConfig);
        }
        if (view.getId() == R.id.btn_mp_TV) {
            KeyCodeUtil.applyFocusStyle(z, this.preferencesButton, this.configStore.bannerConfig.preferencesButtonConfig);
        }
        if (view.getId() == R.id.btn_VL_link_TV) {
            KeyCodeUtil.applyFocusStyle(z, this.vendorListButton, this.configStore.vendorListLinkConfig);
        }
        // A close link that gets focus takes the focused button colors and loses its underline.
        // When focus leaves, the link styling comes back.
        if (view.getId() == R.id.tv_close_banner_text) {
            ButtonConfig buttonConfig = this.configStore.bannerSettings.closeButtonConfig;
            // The same showAsButton flag as in onCreateView decides between button focus styling
            // and the link behaviour below, so both places must parse it the same way.
            if (BoolParser.parseBoolean(buttonConfig.showAsButton, false)) {
                KeyCodeUtil.applyFocusStyle(z, this.closeBannerTextButton, buttonConfig);
            } else {
                Button button = this.closeBannerTextButton;
                String textColor = this.configStore.bannerSettings.getCloseButtonTextColor();
                if (z) {
                    KeyCodeUtil.applyFocusStyle(true, button, buttonConfig);
                    button.setPaintFlags(button.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    styleLinkButton(textColor, button);
                }
            }
        }
        if (view.getId() == R.id.tv_close_banner) {
            // The close icon reuses the accept button config for its focus colors, matching its
            // initial style from onCreateView.
            applyCloseBannerStyle(z, this.configStore.bannerConfig.acceptButtonConfig);
        }
    }

    public final void applyTextStyle(@NonNull TextStyle textStyle, @NonNull TextView view) {
        // Unlike applyAdText, this passes the visibility and text through unchanged, including a
        // null text.
        view.setVisibility(textStyle.visibility);
        view.setTextColor(Color.parseColor(textStyle.textColor));
        new TextStyler().applyText(this.context, view, textStyle.text);
    }

    public final void applyAdText(@NonNull TextView textView, @NonNull TextStyle textStyle) {
        TextStyler textStyler = new TextStyler();
        // The view is forced visible. A null text leaves the view's current text in place, and
        // only the color is changed.
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(Color.parseColor(textStyle.textColor));
        String str = textStyle.text;
        if (str != null) {
            textStyler.applyText(this.context, textView, str);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void applyCloseBannerStyle(boolean z, ButtonConfig buttonConfig) {
        // The border drawable is built for the given focus state from the border width, focus
        // color, banner background and description text color.
        GradientDrawable drawable = KeyCodeUtil.createCloseButtonBackground(z, buttonConfig.borderWidth, buttonConfig.focusedBackgroundColor, this.configStore.getBackgroundColor(), this.configStore.bannerConfig.descriptionStyle.textColor, this.closeBannerIcon);
        if (z) {
            // Focused tints are applied only when both the focused background and focused text
            // colors are set. If either is empty, the icon keeps its previous tints.
            if (!StringUtils.isNullOrEmpty(buttonConfig.focusedBackgroundColor) && !StringUtils.isNullOrEmpty(buttonConfig.focusedTextColor)) {
                this.closeBannerIcon.getBackground().setTint(Color.parseColor(buttonConfig.focusedBackgroundColor));
                this.closeBannerIcon.getDrawable().setTint(Color.parseColor(buttonConfig.focusedTextColor));
            }
        } else {
            // Unfocused, the colors are inverted against the banner: the background takes the
            // description text color and the icon takes the banner background color.
            this.closeBannerIcon.getBackground().setTint(Color.parseColor(this.configStore.bannerConfig.descriptionStyle.textColor));
            this.closeBannerIcon.getDrawable().setTint(Color.parseColor(this.configStore.getBackgroundColor()));
        }
        // The built drawable replaces the icon background only when a border color is configured.
        if (!StringUtils.isNullOrEmpty(buttonConfig.borderColor)) {
            this.closeBannerIcon.setBackground(drawable);
        }
    }
}
