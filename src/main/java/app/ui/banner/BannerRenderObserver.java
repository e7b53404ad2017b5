/*
 * Listens for banner data and paints the consent banner in the host fragment's view binding, then
 * passes the same data back through the fragment's completeBannerSetup. On each emission it
 * rebinds every click listener and chooses between two layouts. The compact "one_third" layout has
 * a small top bar with its own close icon and title; the full layout has a logo and a large title.
 * It then styles the titles, descriptions, links and the close control. Most colors are read again
 * from the view model's current bannerLiveData value, and an empty or missing configured color
 * falls back to a banner-wide default. The logo comes either from the fragment's OTConfiguration
 * when offline data applies or from its URL through Glide, and completeBannerSetup runs once per
 * emission, either early on the offline no-network path or at the very end.
 */
package app.ui.banner;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import consent.sdk.core.internal.databinding.BannerLayoutBinding;
import consent.sdk.core.internal.ui.helper.LinkAccessibilityDelegate;
import consent.sdk.core.internal.ui.helper.LogoSignature;
import consent.sdk.core.internal.ui.model.BannerData;
import consent.sdk.core.internal.ui.property.BannerUiProperty;
import consent.sdk.core.internal.ui.property.ButtonConfig;
import consent.sdk.core.internal.ui.property.CloseButtonProperty;
import consent.sdk.core.internal.ui.property.LinksDTO;
import consent.sdk.core.internal.ui.property.LogoProperty;
import consent.sdk.core.internal.ui.property.TextStyle;
import consent.sdk.core.internal.ui.property.VendorListProperty;
import consent.sdk.core.internal.ui.viewmodel.BannerViewModel;
import consent.sdk.core.internal.util.StringUtils;
import consent.sdk.core.internal.util.storage.ProfilePreferences;
import app.consent.storage.BoolParser;
import kotlin.text.StringsKt;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Implements the raw Observer, so onChanged receives Object and casts it to BannerData; any other
 * emitted type fails with ClassCastException before any view is touched.
 */
public final class BannerRenderObserver implements Observer {

    /**
     * Host fragment whose binding, view model, resources and otConfiguration every rendering step
     * reads; the observer holds a strong reference to it for its whole lifetime.
     */
    public final VendorListHostFragment bannerFragment;

    /**
     * Only stores the fragment; nothing is read from it until the first onChanged call.
     */
    public BannerRenderObserver(VendorListHostFragment vendorListHostFragment) {
        bannerFragment = vendorListHostFragment;
    }

    /**
     * Renders one emission in a fixed order: listeners, layout geometry, compact header,
     * background and tint, texts, IAB block, links, close control, additional description, logo,
     * then completeBannerSetup. Each step only sets properties on views that already exist in the
     * binding, so a later emission overwrites what an earlier one set.
     */
    @Override
    public final void onChanged(Object o) {
        final VendorListHostFragment vendorListHostFragment = bannerFragment;
        // The argument supplies the structural properties (layout type, link and close settings).
        // Most colors are looked up in the view model's stored bannerLiveData value instead, so
        // they reflect whatever that value holds at call time.
        final BannerData bannerData = (BannerData) o;
        final BannerUiProperty otBannerUIProperty = bannerData.bannerUiProperty;
        final BannerLayoutBinding binding = vendorListHostFragment.getBinding();

        // setOnClickListener replaces any earlier listener, so rebinding on every emission still
        // leaves one handler per view. Each listener gets the fragment; the policy link listener
        // also gets this emission's UI property.
        binding.settingsButton.setOnClickListener(new SettingsClickListener(vendorListHostFragment));
        binding.closeButton.setOnClickListener(new CloseClickListener(vendorListHostFragment));
        binding.newsButton.setOnClickListener(new NewsClickListener(vendorListHostFragment));
        binding.vendorListLink.setOnClickListener(new VendorsListClickListener(vendorListHostFragment));
        binding.consentButton.setOnClickListener(new ConsentClickListener(vendorListHostFragment));
        binding.policyLink.setOnClickListener(new PolicyClickListener(vendorListHostFragment, otBannerUIProperty));
        binding.smallBannerCloseIcon.setOnClickListener(new VendorClickListener(vendorListHostFragment));
        binding.closeBanner.setOnClickListener(new PartnersClickListener(vendorListHostFragment));
        binding.closeBannerText.setOnClickListener(new CookieClickListener(vendorListHostFragment));
        binding.closeBannerButton.setOnClickListener(new SaveClickListener(vendorListHostFragment));

        BannerUiProperty bannerUIProperty = otBannerUIProperty;
        BannerLayoutBinding binding1 = vendorListHostFragment.getBinding();
        // Layout type compared against throughout; equals is called on the literal, so a null
        // layoutType counts as the full layout rather than throwing.
        String one_third = "one_third";
        // For the compact layout, the content block is given full width and pinned below the small
        // top bar and above the button row, so it sits between them instead of overlapping them.
        if (one_third.equals(bannerUIProperty.layoutType)) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.BELOW, binding1.smallBannerTopLayout.getId());
            layoutParams.addRule(RelativeLayout.ABOVE, binding1.buttonLayout.getId());
            binding1.bannerContentLayout.setLayoutParams(layoutParams);

            // The button row's bottom padding depends on orientation: ot_button_layout_padding in
            // landscape, ot_margin_very_small otherwise. Both sides get ot_margin_text and the top
            // gets none.
            int bannerPadding = vendorListHostFragment.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? vendorListHostFragment.getResources().getDimensionPixelSize(R.dimen.ot_button_layout_padding)
                    : vendorListHostFragment.getResources().getDimensionPixelSize(R.dimen.ot_margin_very_small);
            int bannerEdge = vendorListHostFragment.getResources().getDimensionPixelSize(R.dimen.ot_margin_text);
            binding1.buttonLayout.setPadding(bannerEdge, 0, bannerEdge, bannerPadding);
        }

        final BannerUiProperty bannerUIProperty2 = otBannerUIProperty;
        final View view = vendorListHostFragment.getBinding().smallBannerTopLayout;

        // The small top bar's visibility comes from the live value's layout type, not from the
        // argument. A null live value or UI property gives a null layout, which fails the equals
        // check and hides the bar.
        BannerData currentBannerData2 = vendorListHostFragment.getViewModel().bannerLiveData.getValue();
        BannerUiProperty otBannerUIProperty4 = currentBannerData2 != null ? currentBannerData2.bannerUiProperty : null;

        String bannerLayout;
        if (otBannerUIProperty4 == null) {
            bannerLayout = null;
        } else {
            bannerLayout = otBannerUIProperty4.layoutType;
        }
        boolean isOneThirdLayout = one_third.equals(bannerLayout);

        view.setVisibility(isOneThirdLayout ? View.VISIBLE : View.GONE);

        // Compact header: tints and labels the small close icon, then styles and fills the small
        // title. The branch is chosen by the argument's layout type, while the colors inside come
        // from the live value.
        if (one_third.equals(bannerUIProperty2.layoutType)) {
            ImageView closeBannerIcon = vendorListHostFragment.getBinding().smallBannerCloseIcon;
            CloseButtonProperty closeButtonProperty = bannerUIProperty2.closeButtonProperty;
            BannerViewModel vm2 = vendorListHostFragment.getViewModel();
            BannerData trimmedBannerData = vm2.bannerLiveData.getValue();
            BannerUiProperty trimmedBannerUiProperty = trimmedBannerData != null ? trimmedBannerData.bannerUiProperty : null;
            CloseButtonProperty trimmedCloseButton = trimmedBannerUiProperty != null ? trimmedBannerUiProperty.closeButtonProperty : null;
            // Color chain for the small close icon: closeButtonProperty.color, else the banner's
            // defaultTextColor. Example: color "" with defaultTextColor "#333333" tints the icon
            // #333333. When both are null or empty, no filter is set and the icon keeps its
            // drawable's colors.
            String trimmedCloseButtonColor = trimmedCloseButton != null ? trimmedCloseButton.color : null;
            // An empty configured color falls back to the banner's default text color
            if (trimmedCloseButtonColor == null || trimmedCloseButtonColor.length() == 0) {
                trimmedCloseButtonColor = null;
            }
            if (trimmedCloseButtonColor == null) {
                BannerData trimmedBannerData2 = vm2.bannerLiveData.getValue();
                trimmedCloseButtonColor = trimmedBannerData2 != null ? trimmedBannerData2.defaultTextColor : null;
            }
            if (!StringUtils.isNullOrEmpty(trimmedCloseButtonColor)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // such as one without the leading '#', so a malformed configured color ends the
                // render at this step.
                int closeBannerIconColor = Color.parseColor(trimmedCloseButtonColor);
                closeBannerIcon.setColorFilter(closeBannerIconColor);
            }

            // In the compact layout this icon is made visible regardless of showCloseButton; only
            // the full-layout close control further down reads that flag.
            closeBannerIcon.setVisibility(View.VISIBLE);
            closeBannerIcon.setContentDescription(closeButtonProperty.contentDescription);

            TextView closeTitle = vendorListHostFragment.getBinding().smallBannerTitle;
            TextStyle titlePropertyStyle = bannerUIProperty2.summaryTitleTextProperty;

            // Only a style visibility of 0, which equals View.VISIBLE, shows the small title. Any
            // other code, including View.INVISIBLE (4), maps to GONE, so the title gives up its
            // space.
            closeTitle.setVisibility(titlePropertyStyle.visibility == 0 ? View.VISIBLE : View.GONE);

            vm2 = vendorListHostFragment.getViewModel();
            BannerData bannerDetailsData = vm2.bannerLiveData.getValue();
            BannerUiProperty bannerProperty = bannerDetailsData != null ? bannerDetailsData.bannerUiProperty : null;
            TextStyle bannerTitleStyle = bannerProperty != null ? bannerProperty.summaryTitleTextProperty : null;
            // Same fallback as for the icon: the summary title's textColor from the live value,
            // else defaultTextColor. The result can still be null when neither is set, and it is
            // passed on as is.
            String bannerDescTextColor = bannerTitleStyle != null ? bannerTitleStyle.textColor : null;
            if (bannerDescTextColor == null || bannerDescTextColor.length() == 0) {
                bannerDescTextColor = null;
            }
            if (bannerDescTextColor == null) {
                BannerData bannerDescTextColor2 = vm2.bannerLiveData.getValue();
                bannerDescTextColor = bannerDescTextColor2 != null ? bannerDescTextColor2.defaultTextColor : null;
            }

            // Title-type views pass true as the fourth argument to applyTextStyle and
            // description-type views pass false; the rest of this method keeps that pattern.
            BoolParser.applyTextStyle(closeTitle, titlePropertyStyle, bannerDescTextColor, true, vendorListHostFragment.otConfiguration);
            BoolParser.setText(closeTitle, titlePropertyStyle.text);
        }

        BannerUiProperty otBannerUIProperty3 = otBannerUIProperty;
        // Vendor list property of this emission, used later for link styling and passed to
        // completeBannerSetup.
        VendorListProperty otVendorListUIProperty3 = bannerData.vendorListProperty;

        BannerLayoutBinding binding2 = vendorListHostFragment.getBinding();
        String logoLayout;

        // The full-layout top bar mirrors the small one: it is hidden for the compact layout and
        // visible otherwise, again decided by the live value.
        View logoTopLayout = binding2.bannerTopLayout;
        BannerData logoViewModel = vendorListHostFragment.getViewModel().bannerLiveData.getValue();
        BannerUiProperty logoTypeProperty = logoViewModel != null ? logoViewModel.bannerUiProperty : null;
        if (logoTypeProperty == null) {
            logoLayout = null;
        } else {
            logoLayout = logoTypeProperty.layoutType;
        }
        int bannerVisibilityLogo = one_third.equals(logoLayout) ? View.GONE : View.VISIBLE;

        logoTopLayout.setVisibility(bannerVisibilityLogo);

        BannerViewModel backgroundViewModel = vendorListHostFragment.getViewModel();
        BannerData backgroundData = backgroundViewModel.bannerLiveData.getValue();
        BannerUiProperty backgroundUiProperty = backgroundData != null ? backgroundData.bannerUiProperty : null;
        // Background chain: the UI property's backgroundColor, then the banner's own
        // backgroundColor. When both are null or empty, the background view keeps the color it
        // already had.
        String backgroundColor = backgroundUiProperty != null ? backgroundUiProperty.backgroundColor : null;
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor == null) {
            BannerData backgroundData2 = backgroundViewModel.bannerLiveData.getValue();
            backgroundColor = backgroundData2 != null ? backgroundData2.backgroundColor : null;
        }
        if (backgroundColor != null && backgroundColor.length() != 0) {
            binding2.bannerBackground.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        BannerViewModel tintViewModel = vendorListHostFragment.getViewModel();
        BannerData tintData = tintViewModel.bannerLiveData.getValue();
        BannerUiProperty tintUiProperty = tintData != null ? tintData.bannerUiProperty : null;
        CloseButtonProperty tintCloseButton = tintUiProperty != null ? tintUiProperty.closeButtonProperty : null;
        // The full-layout close icon uses the same chain as the small one,
        // closeButtonProperty.color then defaultTextColor, but it is applied through setTint on
        // the drawable the ImageView returns.
        String buttonTextColorProperty = tintCloseButton != null ? tintCloseButton.color : null;
        if (buttonTextColorProperty == null || buttonTextColorProperty.length() == 0) {
            buttonTextColorProperty = null;
        }
        if (buttonTextColorProperty == null) {
            BannerData tintData2 = tintViewModel.bannerLiveData.getValue();
            buttonTextColorProperty = tintData2 != null ? tintData2.defaultTextColor : null;
        }

        if (!StringUtils.isNullOrEmpty(buttonTextColorProperty)) {
            binding2.closeBanner.getDrawable().setTint(Color.parseColor(buttonTextColorProperty));
        }

        TextStyle summaryDescriptionTextProperty = otBannerUIProperty3.summaryDescriptionTextProperty;
        // When the description style has text according to hasText, that text goes into the notice
        // view; otherwise the view is hidden.
        if (BoolParser.hasText(summaryDescriptionTextProperty)) {
            TextView alertNoticeText = binding2.alertNoticeText;
            BoolParser.setText(alertNoticeText, summaryDescriptionTextProperty.text);
        } else {
            View alertNoticeText2 = binding2.alertNoticeText;
            alertNoticeText2.setVisibility(View.GONE);
        }

        TextView otNoticeText = binding2.policyLink;
        // showLink is a string. Boolean.parseBoolean is true only for "true" in any letter case,
        // so null, "false", "1" or "yes" all hide the policy link. Its text is set in every case.
        String noticeTextProperty = bannerData.bannerUiProperty.policyLinkProperty.showLink;
        otNoticeText.setVisibility(Boolean.parseBoolean(noticeTextProperty) ? View.VISIBLE : View.GONE);

        otNoticeText.setText(otBannerUIProperty3.policyLinkProperty.linkTextProperty.text);

        // Large title: it is styled first, then hidden for the compact layout, where the small
        // title takes its place, or shown using the style's own visibility code.
        BannerLayoutBinding binding3 = vendorListHostFragment.getBinding();

        TextView summaryTitle2 = binding3.bannerTitle;
        TextStyle titleStyle2 = otBannerUIProperty3.summaryTitleTextProperty;

        BannerViewModel bannerVM = vendorListHostFragment.getViewModel();
        BannerData bannerData2 = bannerVM.bannerLiveData.getValue();
        BannerUiProperty bannerUIProperty1 = bannerData2 != null ? bannerData2.bannerUiProperty : null;
        TextStyle summaryTitleStyle = bannerUIProperty1 != null ? bannerUIProperty1.summaryTitleTextProperty : null;
        String summaryTitleTextColorProperty2 = summaryTitleStyle != null ? summaryTitleStyle.textColor : null;
        if (summaryTitleTextColorProperty2 == null || summaryTitleTextColorProperty2.length() == 0) {
            summaryTitleTextColorProperty2 = null;
        }
        if (summaryTitleTextColorProperty2 == null) {
            BannerData bannerData3 = bannerVM.bannerLiveData.getValue();
            summaryTitleTextColorProperty2 = bannerData3 != null ? bannerData3.defaultTextColor : null;
        }
        BoolParser.applyTextStyle(summaryTitle2, titleStyle2, summaryTitleTextColorProperty2, true, vendorListHostFragment.otConfiguration);

        if (one_third.equals(otBannerUIProperty3.layoutType)) {

            summaryTitle2.setVisibility(View.GONE);
        } else {

            TextStyle titlePropertyStyle2 = otBannerUIProperty3.summaryTitleTextProperty;

            String titlePropertyStyle3 = titlePropertyStyle2.text;

            int titlePropertyStyleVisibility = titlePropertyStyle2.visibility;

            // Here the style's visibility integer goes straight to setVisibility, so INVISIBLE (4)
            // keeps the title's space, whereas the small title turns every non-zero code into
            // GONE.
            summaryTitle2.setVisibility(titlePropertyStyleVisibility);

            BoolParser.setText(summaryTitle2, titlePropertyStyle3);
        }

        TextView otIABTitle = binding3.iabTitle;
        TextStyle iabTitlePropertyStyle = otBannerUIProperty3.iabTitleTextProperty;

        // IAB title colors follow the usual chain: iabTitleTextProperty.textColor from the live
        // value, else defaultTextColor.
        BannerViewModel summaryVM = vendorListHostFragment.getViewModel();
        BannerData showIabReasonData = summaryVM.bannerLiveData.getValue();
        BannerUiProperty iabTitleUiProperty = showIabReasonData != null ? showIabReasonData.bannerUiProperty : null;
        TextStyle iabTitleStyle = iabTitleUiProperty != null ? iabTitleUiProperty.iabTitleTextProperty : null;
        String iabTitlePropertyleTextColorProperty = iabTitleStyle != null ? iabTitleStyle.textColor : null;
        if (iabTitlePropertyleTextColorProperty == null || iabTitlePropertyleTextColorProperty.length() == 0) {
            iabTitlePropertyleTextColorProperty = null;
        }
        if (iabTitlePropertyleTextColorProperty == null) {
            BannerData showIabReasonData2 = summaryVM.bannerLiveData.getValue();
            iabTitlePropertyleTextColorProperty = showIabReasonData2 != null ? showIabReasonData2.defaultTextColor : null;
        }
        BoolParser.applyTextStyle(otIABTitle, iabTitlePropertyStyle, iabTitlePropertyleTextColorProperty, true, vendorListHostFragment.otConfiguration);

        boolean showIAB = bannerData.isIabEnabled();
        // The IAB title is shown only when the banner reports IAB enabled and the title string is
        // non-empty. The text is set even when the view stays hidden.
        otIABTitle.setVisibility(showIAB && bannerData.iabTitle.length() > 0 ? View.VISIBLE : View.GONE);
        BoolParser.setText(otIABTitle, bannerData.iabTitle);

        BannerLayoutBinding binding4 = vendorListHostFragment.getBinding();
        TextStyle summaryTextSummary = otBannerUIProperty3.summaryDescriptionTextProperty;
        TextView summaryText = binding4.alertNoticeText;
        // The description view is styled with the same chain,
        // summaryDescriptionTextProperty.textColor then defaultTextColor.
        BannerViewModel summaryViewModel = vendorListHostFragment.getViewModel();
        BannerData summaryData = summaryViewModel.bannerLiveData.getValue();
        BannerUiProperty summaryUiProperty = summaryData != null ? summaryData.bannerUiProperty : null;
        TextStyle summaryStyle = summaryUiProperty != null ? summaryUiProperty.summaryDescriptionTextProperty : null;
        String description = summaryStyle != null ? summaryStyle.textColor : null;
        if (description == null || description.length() == 0) {
            description = null;
        }
        if (description == null) {
            BannerData summaryData2 = summaryViewModel.bannerLiveData.getValue();
            description = summaryData2 != null ? summaryData2.defaultTextColor : null;
        }

        BoolParser.applyTextStyle(summaryText, summaryTextSummary, description, false, vendorListHostFragment.otConfiguration);

        TextView iabDescription = binding4.iabDescription;
        TextStyle iabDescriptionTextProperty = otBannerUIProperty3.iabDescriptionTextProperty;

        BannerViewModel vendorVM = vendorListHostFragment.getViewModel();
        BannerData showPurposesData = vendorVM.bannerLiveData.getValue();
        BannerUiProperty iabDescriptionUiProperty = showPurposesData != null ? showPurposesData.bannerUiProperty : null;
        TextStyle iabDescriptionStyle = iabDescriptionUiProperty != null ? iabDescriptionUiProperty.iabDescriptionTextProperty : null;
        String iabDescriptionTextColorProperty = iabDescriptionStyle != null ? iabDescriptionStyle.textColor : null;
        if (iabDescriptionTextColorProperty == null || iabDescriptionTextColorProperty.length() == 0) {
            iabDescriptionTextColorProperty = null;
        }
        if (iabDescriptionTextColorProperty == null) {
            BannerData fallbackBannerData = vendorVM.bannerLiveData.getValue();
            iabDescriptionTextColorProperty = fallbackBannerData != null ? fallbackBannerData.defaultTextColor : null;
        }

        BoolParser.applyTextStyle(iabDescription, iabDescriptionTextProperty, iabDescriptionTextColorProperty, false, vendorListHostFragment.otConfiguration);
        // Visibility of the IAB description depends only on the IAB flag, not on the text found
        // below. With IAB on and no description, the view is visible and holds an empty string.
        boolean showIABDesc = bannerData.isIabEnabled();
        iabDescription.setVisibility(showIABDesc ? View.VISIBLE : View.GONE);

        BannerViewModel viewModelPurposeLegitInt = vendorListHostFragment.getViewModel();
        BannerData bannerDataList = viewModelPurposeLegitInt.bannerLiveData.getValue();
        String str;
        // Description text: a missing live value or a null iabDescription gives an empty string.
        // Otherwise the regex checks for anything shaped like a tag, such as "<b>x</b>", anywhere
        // in the text; DOTALL lets it match across line breaks.
        if (bannerDataList != null && (str = bannerDataList.iabDescription) != null) {
            BannerData bannerDataList2 = viewModelPurposeLegitInt.bannerLiveData.getValue();
            String str2 = bannerDataList2 != null ? bannerDataList2.iabDescription : null;

            // HTML descriptions only get escaped slashes restored; placeholders are resolved when brackets remain
            Pattern p = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL);
            // Example: "<p>Intro<\/p>" matches and becomes "<p>Intro</p>". It neither starts with
            // "[" nor ends with "]", so it is shown unchanged. Plain text such as "Intro" fails
            // the match and always goes through resolveText.
            if (p.matcher(str2 == null ? "" : str2).matches()) {
                BannerData htmlData = viewModelPurposeLegitInt.bannerLiveData.getValue();
                String htmlDescription = htmlData != null ? htmlData.iabDescription : null;
                Objects.requireNonNull(htmlDescription);
                str = StringsKt.replace(htmlDescription, "\\/", "/", false);
                // Either bracket is enough, so "[x" and "x]" are both resolved. If the live value
                // is null at this point, str becomes null, and TextView.setText shows null as
                // empty.
                if (StringsKt.startsWith(str, "[", false) || StringsKt.endsWith(str, "]", false)) {
                    BannerData vendorHeader = viewModelPurposeLegitInt.bannerLiveData.getValue();
                    str = vendorHeader == null ? null : vendorHeader.resolveText(str);
                }
            } else {
                BannerData vendorHeader = viewModelPurposeLegitInt.bannerLiveData.getValue();
                str = vendorHeader == null ? null : vendorHeader.resolveText(str);
            }
        } else {
            str = "";
        }

        iabDescription.setText(str);

        BannerLayoutBinding binding5 = vendorListHostFragment.getBinding();

        // Vendor list link: it is styled from its LinksDTO with the vendor list property and the
        // whole banner data, then given its text. Visibility follows the link text style, where 0
        // means visible and any other value means GONE.
        TextView vendorListLinkText = binding5.vendorListLink;

        TextStyle vendorLinkTextProperty = otBannerUIProperty3.vendorListLinkProperty.linkTextProperty;

        LinksDTO linksDTO = otBannerUIProperty3.vendorListLinkProperty;
        BoolParser.applyLinkStyle(vendorListLinkText, linksDTO, otVendorListUIProperty3, bannerData, vendorListHostFragment.otConfiguration);

        vendorListLinkText.setText(vendorLinkTextProperty.text);
        boolean vendorLinkVisible = vendorLinkTextProperty.visibility == 0;

        vendorListLinkText.setVisibility(vendorLinkVisible ? View.VISIBLE : View.GONE);

        TextView policyLinkText = binding5.policyLink;
        LinksDTO policyLink = otBannerUIProperty3.policyLinkProperty;

        BoolParser.applyLinkStyle(policyLinkText, policyLink, otVendorListUIProperty3, bannerData, vendorListHostFragment.otConfiguration);
        // The policy link's accessibility text goes to a LinkAccessibilityDelegate installed
        // through ViewCompat, which replaces any delegate set by an earlier emission.
        String policyLinkUrl = policyLink.getAccessibilityText();

        ViewCompat.setAccessibilityDelegate(policyLinkText, new LinkAccessibilityDelegate(policyLinkUrl));

        // Full-layout close control. If showCloseButton is not "true", the icon is hidden.
        // Otherwise, showAsLink "true" together with non-empty button text selects text mode,
        // where showAsButton picks the filled button or the plain text link. Any other combination
        // shows the icon with its content description.
        CloseButtonProperty closeButtonTextProperty = otBannerUIProperty3.closeButtonProperty;

        String closeButtonProperty = closeButtonTextProperty.showCloseButton;
        if (!Boolean.parseBoolean(closeButtonProperty)) {
            View closeBannerView = binding5.closeBanner;

            closeBannerView.setVisibility(View.GONE);
        } else {
            boolean buttonProperty;

            String closeButtonTextPropertyHtml = closeButtonTextProperty.showAsLink;
            if (!Boolean.parseBoolean(closeButtonTextPropertyHtml)) {
                buttonProperty = false;
            } else {
                // Example: showAsLink "true" with button text "Close" selects text mode.
                // showAsLink "true" with null or empty text falls back to the icon, and so does a
                // null showAsLink.
                String closeButtonTextStyle = closeButtonTextProperty.buttonProperty.getText();
                buttonProperty = closeButtonTextStyle != null && closeButtonTextStyle.length() != 0;
            }
            if (buttonProperty) {
                // Button background chain: buttonProperty.backgroundColor, else the banner's
                // buttonColor. Text color has three steps: the button's text color, then
                // closeButtonProperty.textColor, then the banner's buttonTextColor. Either result
                // may end up null and is passed to applyButtonStyle unparsed.
                Button savePreferenceButtonName = vendorListHostFragment.getBinding().closeBannerButton;
                ButtonConfig saveButtonProperty = closeButtonTextProperty.buttonProperty;
                String saveButtonPropertyHtml = saveButtonProperty.showAsButton;
                boolean isSaveButtonVisible = Boolean.parseBoolean(saveButtonPropertyHtml);
                if (isSaveButtonVisible) {

                    String allowAll = closeButtonTextProperty.buttonProperty.getText();
                    savePreferenceButtonName.setText(allowAll);
                    savePreferenceButtonName.setVisibility(View.VISIBLE);

                    BannerViewModel bannerViewModel = vendorListHostFragment.getViewModel();
                    BannerData saveButtonProperty1 = bannerViewModel.bannerLiveData.getValue();
                    BannerUiProperty saveButtonUiProperty = saveButtonProperty1 != null ? saveButtonProperty1.bannerUiProperty : null;
                    CloseButtonProperty saveCloseButton = saveButtonUiProperty != null ? saveButtonUiProperty.closeButtonProperty : null;
                    ButtonConfig saveButtonConfig = saveCloseButton != null ? saveCloseButton.buttonProperty : null;
                    String allowAllTextColor = saveButtonConfig != null ? saveButtonConfig.backgroundColor : null;
                    if (allowAllTextColor == null || allowAllTextColor.length() == 0) {
                        allowAllTextColor = null;
                    }
                    if (allowAllTextColor == null) {
                        BannerData showPreferences = bannerViewModel.bannerLiveData.getValue();
                        allowAllTextColor = showPreferences != null ? showPreferences.buttonColor : null;
                    }

                    BannerViewModel textColorViewModel = vendorListHostFragment.getViewModel();
                    BannerData textColorData = textColorViewModel.bannerLiveData.getValue();
                    BannerUiProperty textColorUiProperty = textColorData != null ? textColorData.bannerUiProperty : null;
                    CloseButtonProperty textColorCloseButton = textColorUiProperty != null ? textColorUiProperty.closeButtonProperty : null;
                    ButtonConfig textColorButton = textColorCloseButton != null ? textColorCloseButton.buttonProperty : null;
                    String fontStyle3 = textColorButton != null ? textColorButton.getTextColor() : null;
                    if (fontStyle3 == null || fontStyle3.length() == 0) {
                        fontStyle3 = null;
                    }
                    if (fontStyle3 == null) {
                        BannerData closeTextColorData = textColorViewModel.bannerLiveData.getValue();
                        BannerUiProperty closeTextColorUiProperty = closeTextColorData != null ? closeTextColorData.bannerUiProperty : null;
                        CloseButtonProperty closeTextColorButton = closeTextColorUiProperty != null ? closeTextColorUiProperty.closeButtonProperty : null;
                        fontStyle3 = closeTextColorButton != null ? closeTextColorButton.textColor : null;
                        if (fontStyle3 == null || fontStyle3.length() == 0) {
                            fontStyle3 = null;
                        }
                        if (fontStyle3 == null) {
                            BannerData saveButtonLabel = textColorViewModel.bannerLiveData.getValue();
                            fontStyle3 = saveButtonLabel != null ? saveButtonLabel.buttonTextColor : null;
                        }
                    }
                    BoolParser.applyButtonStyle(savePreferenceButtonName, saveButtonProperty, allowAllTextColor, fontStyle3, saveButtonProperty.buttonStyle, vendorListHostFragment.otConfiguration);
                }
                // The two text-mode branches test opposite results of parsing the same
                // showAsButton string, so exactly one of the button and the text view is set up.
                // The other one is left as it was.
                TextView vendorListPositiveText = vendorListHostFragment.getBinding().closeBannerText;
                ButtonConfig buttonPositiveTextProperty = closeButtonTextProperty.buttonProperty;

                String buttonPositiveTextPropertyHtml = buttonPositiveTextProperty.showAsButton;
                boolean buttonPositiveText = Boolean.parseBoolean(buttonPositiveTextPropertyHtml);
                if (!buttonPositiveText) {

                    String buttonPositiveTextString = closeButtonTextProperty.buttonProperty.getText();
                    vendorListPositiveText.setText(buttonPositiveTextString);

                    BannerViewModel viewModelButtonNegative = vendorListHostFragment.getViewModel();
                    BannerData buttonNegativeTextPropertyData = viewModelButtonNegative.bannerLiveData.getValue();
                    VendorListProperty buttonNegativeVendorList = buttonNegativeTextPropertyData != null ? buttonNegativeTextPropertyData.vendorListProperty : null;
                    // Text-link color chain: the vendor list textColor, then
                    // closeButtonProperty.textColor, then defaultTextColor. A color is applied
                    // only when one of them is non-empty, and the same parseColor rules apply.
                    String buttonNegativeTextProperty3 = buttonNegativeVendorList != null ? buttonNegativeVendorList.textColor : null;
                    if (buttonNegativeTextProperty3 == null || buttonNegativeTextProperty3.length() == 0) {
                        buttonNegativeTextProperty3 = null;
                    }
                    if (buttonNegativeTextProperty3 == null) {
                        BannerData closeTextData = viewModelButtonNegative.bannerLiveData.getValue();
                        BannerUiProperty closeTextUiProperty = closeTextData != null ? closeTextData.bannerUiProperty : null;
                        CloseButtonProperty closeTextButton = closeTextUiProperty != null ? closeTextUiProperty.closeButtonProperty : null;
                        buttonNegativeTextProperty3 = closeTextButton != null ? closeTextButton.textColor : null;
                        if (buttonNegativeTextProperty3 == null || buttonNegativeTextProperty3.length() == 0) {
                            buttonNegativeTextProperty3 = null;
                        }
                        if (buttonNegativeTextProperty3 == null) {
                            BannerData buttonNegativeTextPropertyData2 = viewModelButtonNegative.bannerLiveData.getValue();
                            buttonNegativeTextProperty3 = buttonNegativeTextPropertyData2 != null ? buttonNegativeTextPropertyData2.defaultTextColor : null;
                        }
                    }

                    if (buttonNegativeTextProperty3 != null && buttonNegativeTextProperty3.length() != 0) {
                        vendorListPositiveText.setTextColor(Color.parseColor(buttonNegativeTextProperty3));
                    }

                    vendorListPositiveText.setVisibility(View.VISIBLE);
                    // Link styling from the vendor list property runs after the explicit color and
                    // visibility, so any of those attributes it sets on the view win.
                    BoolParser.applyLinkTextStyle(vendorListPositiveText, otVendorListUIProperty3);
                }
            } else {
                // Icon mode: the full-layout close icon is shown and given an accessibility label
                // from closeButtonProperty.contentDescription.
                View closeBanner = binding5.closeBanner;
                closeBanner.setVisibility(View.VISIBLE);
                binding5.closeBanner.setContentDescription(closeButtonTextProperty.contentDescription);

            }
        }

        BannerLayoutBinding binding6 = vendorListHostFragment.getBinding();

        // Additional description: all three candidate views get the same style and the view
        // model's text color, but only the view named by additionalDescriptionPlacement is made
        // visible and filled.
        TextStyle summaryDescText = otBannerUIProperty3.additionalDescriptionTextProperty;

        TextView bannerDescAfterTitle = binding6.bannerAdditionalDescAfterTitle;

        String vendorHeaderLabelShow = vendorListHostFragment.getViewModel().getTextColor();

        BoolParser.applyTextStyle(bannerDescAfterTitle, summaryDescText, vendorHeaderLabelShow, false, vendorListHostFragment.otConfiguration);

        TextView bannerDescAfterDesc = binding6.bannerAdditionalDescAfterDesc;

        String legitInterestHeaderLabel = vendorListHostFragment.getViewModel().getTextColor();

        BoolParser.applyTextStyle(bannerDescAfterDesc, summaryDescText, legitInterestHeaderLabel, false, vendorListHostFragment.otConfiguration);

        TextView dpdLabel = binding6.bannerAdditionalDescAfterDpd;

        String positionText = vendorListHostFragment.getViewModel().getTextColor();

        BoolParser.applyTextStyle(dpdLabel, summaryDescText, positionText, false, vendorListHostFragment.otConfiguration);

        String placeDescription1 = bannerData.additionalDescriptionPlacement;
        TextStyle summaryTextProperty = otBannerUIProperty3.additionalDescriptionTextProperty;

        String filterLabels1 = summaryTextProperty.text;

        boolean vendorTitle = BoolParser.hasText(summaryTextProperty);
        if (vendorTitle) {
            TextView otherAdditionalDescText;
            // String switch: hashCode picks a case and equals confirms it, so only the exact
            // strings "AfterTitle", "AfterDescription" and "AfterDPD" select a view. Any other
            // placement, including a different string with a matching hash, selects none, and no
            // view is shown or filled here.
            switch (placeDescription1.hashCode()) {
                case -769568260:
                    otherAdditionalDescText = placeDescription1.equals("AfterTitle") ? binding6.bannerAdditionalDescAfterTitle : null;
                    break;
                case -278828896:
                    otherAdditionalDescText = placeDescription1.equals("AfterDescription") ? binding6.bannerAdditionalDescAfterDesc : null;
                    break;
                case 1067338236:
                    otherAdditionalDescText = placeDescription1.equals("AfterDPD") ? binding6.bannerAdditionalDescAfterDpd : null;
                    break;
                default:
                    otherAdditionalDescText = null;
                    break;
            }

            if (otherAdditionalDescText != null) {
                otherAdditionalDescText.setVisibility(View.VISIBLE);

                BoolParser.setText(otherAdditionalDescText, filterLabels1);
            }
        }

        // Full-layout logo: hidden for the compact layout according to the live value. For the
        // full layout, a logo that should not show is hidden and its height is reset to
        // WRAP_CONTENT. A logo that should show comes from the offline drawable or from its URL.
        ImageView vendorListTitleText = vendorListHostFragment.getBinding().bannerLogo;

        BannerData bannerUiProperty1 = vendorListHostFragment.getViewModel().bannerLiveData.getValue();
        BannerUiProperty logoUiProperty = bannerUiProperty1 != null ? bannerUiProperty1.bannerUiProperty : null;
        String layoutType1 = logoUiProperty != null ? logoUiProperty.layoutType : null;
        vendorListTitleText.setVisibility(one_third.equals(layoutType1) ? View.GONE : View.VISIBLE);

        if (!one_third.equals(bannerData.bannerUiProperty.layoutType)) {
            final LogoProperty bannerLogoProperty = otBannerUIProperty3.logoProperty;
            boolean isBannerLogoVisible = bannerLogoProperty.shouldShowLogo();
            if (isBannerLogoVisible) {
                Context context = vendorListTitleText.getContext();
                // Both reads use the same name, user and mode arguments. The flag check then
                // decides whether the offline flags below are read from these preferences or from
                // a ProfilePreferences for the stored active profile id.
                SharedPreferences preferences = h.c.a.a.a_2.Y0("com.onetrust.otpublishers.headless.preference",
                        "OTT_DEFAULT_USER", context, 0);
                SharedPreferences preferences1 = h.c.a.a.a_2.Y0("com.onetrust.otpublishers.headless.preference",
                        "OTT_DEFAULT_USER", context, 0);
                Boolean defaultFlag = Boolean.FALSE;
                // With multiple profiles enabled the flags are read from the active profile
                SharedPreferences profilePreferences;
                boolean multiProfile;
                if (h.c.a.a.a_2.P(defaultFlag, preferences1, "OT_ENABLE_MULTI_PROFILE", false)) {
                    String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePreferences = new ProfilePreferences(context, preferences, activeProfileId);
                    multiProfile = true;
                } else {
                    multiProfile = false;
                    profilePreferences = null;
                }
                // Offline data loaded: the drawable from otConfiguration is used when both the
                // configuration and its logo exist; otherwise the logo view is left as it was. No
                // network request is made, and rendering continues to the final
                // completeBannerSetup.
                if ((multiProfile ? profilePreferences : preferences).getBoolean("OTT_LOAD_OFFLINE_DATA", false)) {
                    OTConfiguration otConfiguration = vendorListHostFragment.otConfiguration;
                    if (otConfiguration != null && otConfiguration.getBannerLogo() != null) {
                        OTConfiguration offlineConfiguration = vendorListHostFragment.otConfiguration;
                        Objects.requireNonNull(offlineConfiguration);
                        vendorListTitleText.setImageDrawable(offlineConfiguration.getBannerLogo());
                    }
                } else {
                    Context context1 = vendorListTitleText.getContext();
                    boolean isConnected = false;
                    SharedPreferences preferences3 = h.c.a.a.a_2.Y0("com.onetrust.otpublishers.headless.preference",
                            "OTT_DEFAULT_USER", context1, 0);
                    SharedPreferences profilePreferences1;
                    boolean multiProfile1;
                    if (h.c.a.a.a_2.P(defaultFlag,
                            h.c.a.a.a_2.Y0("com.onetrust.otpublishers.headless.preference", "OTT_DEFAULT_USER",
                                    context1, 0), "OT_ENABLE_MULTI_PROFILE", false)) {
                        String activeProfileId = preferences3.getString("OT_ACTIVE_PROFILE_ID", "");
                        profilePreferences1 = new ProfilePreferences(context1, preferences3, activeProfileId);
                        multiProfile1 = true;
                    } else {
                        multiProfile1 = false;
                        profilePreferences1 = null;
                    }
                    // Offline data set but not loaded: the logo comes from otConfiguration only
                    // when there is no active network. "connectivity" is the value of
                    // Context.CONNECTIVITY_SERVICE, and a null NetworkInfo counts as disconnected.
                    if ((multiProfile1 ? profilePreferences1 : preferences3).getBoolean("OTT_OFFLINE_DATA_SET_FLAG", false)) {
                        NetworkInfo activeNetworkInfo = ((ConnectivityManager) vendorListTitleText.getContext()
                                .getSystemService("connectivity")).getActiveNetworkInfo();
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                            isConnected = true;
                        }
                        h.c.a.a.a_2.B("isConnected = ", isConnected, 4, "NWUtils");
                        // No-network offline path: after setting the optional drawable, setup
                        // completes and the method returns. This skips both the URL load and the
                        // final completeBannerSetup, so the fragment is still completed only once.
                        if (!isConnected) {
                            OTConfiguration otConfiguration = vendorListHostFragment.otConfiguration;
                            if (otConfiguration != null && otConfiguration.getBannerLogo() != null) {
                                OTLogger.a(Log.DEBUG, "OTSDKBanner", "Loading offline set logo for Banner.");
                                OTConfiguration offlineConfiguration = vendorListHostFragment.otConfiguration;
                                Objects.requireNonNull(offlineConfiguration);
                                vendorListTitleText.setImageDrawable(offlineConfiguration.getBannerLogo());
                            }
                            vendorListHostFragment.completeBannerSetup(bannerData, bannerData.bannerUiProperty, bannerData.vendorListProperty);
                            return;
                        }
                    }
                    // Online path: Glide loads the logo URL scaled with fitCenter, uses ic_ot as
                    // the fallback when the URL is null, adds a LogoSignature built from the tag
                    // and URL to the cache key, and gives up after 10000 ms. The load is
                    // asynchronous, so completeBannerSetup below runs before the image arrives.
                    String logoUrl = bannerLogoProperty.getLogoUrl();
                    LogoSignature logoSignature = new LogoSignature("OTSDKBanner", logoUrl);
                    // Pick the request manager of the fragment or activity that hosts the logo view
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(vendorListTitleText);
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestManager.load(logoUrl).fitCenter()).fallback(R.drawable.ic_ot)).signature(logoSignature).timeout(10000)).into(vendorListTitleText);
                }
            } else {
                // The height change is written directly into the view's current LayoutParams
                // object before the view is hidden.
                vendorListTitleText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                vendorListTitleText.setVisibility(View.GONE);
            }
        }
        // Final hand-off on every path except the no-network offline one. It passes the argument's
        // UI and vendor list properties, which are the same objects that the early path passes.
        vendorListHostFragment.completeBannerSetup(bannerData, otBannerUIProperty3, otVendorListUIProperty3);
    }

}
