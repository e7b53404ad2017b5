/*
 * Rebuilds the vendor list screen each time a new VendorListData is observed. In order it sets the
 * filter icon state, the footer and confirm-button visibility, background colours, tab visibility,
 * click and search listeners, search bar styling, labels, the confirm button and the header text.
 * It then creates the vendor adapters and shows the list for the selected tab. Views come from the
 * host fragment's binding and settings from its view model, and the new adapters are stored back
 * on the host, where VendorAdapterObserver later feeds lists to the IAB adapter. Every colour
 * string passed to Color.parseColor must be in a form it accepts, or it throws
 * IllegalArgumentException.
 */
package app.ui.banner;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.layout.VendorDetailsBinding;
import app.consent.storage.BoolParser;
import app.consent.storage.GeneralVendorHelper;
import app.consent.storage.VendorUtils;
import app.helpers.StringHelpers;
import app.onetrust.consent.details.GeneralVendorAdapter;
import app.onetrust.consent.details.SdkVendorAdapter;
import app.onetrust.consent.details.VendorListAdapter;
import app.vendor.listener.VendorsViewModel;
import app.vendor.model.VendorListData;
import app.vendor.property.ButtonConfig;
import app.vendor.property.FontStyle;
import app.vendor.property.PageFilterProperty;
import app.vendor.property.PageHeaderProperty;
import app.vendor.property.SearchBarProperty;
import app.vendor.property.TextStyle;
import app.vendor.style.TextStyler;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VendorListObserver2 implements Observer {
    public final ToggleHost fragment;

    @Override
    public final void onChanged(Object obj) {
        ToggleHost.Companion companion = ToggleHost.showFavourited;
        ToggleHost host = fragment;
        // The observed value is cast without a check, so this observer must only be registered for
        // VendorListData.
        VendorListData vendorListData = (VendorListData) obj;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullExpressionValue(vendorListData, "it");
        final VendorDetailsBinding fragmentVlBinding = host.getBinding().layout;
        PageFilterProperty filterIconProperty = vendorListData.vendorListProperty.filterIconProperty;
        Intrinsics.checkNotNullExpressionValue(filterIconProperty, "vendorListData.vendorLis\u2026operty.filterIconProperty");
        String accessibilityText;
        // A filter counts as applied when the IAB tab is selected with an IAB filter, or otherwise
        // when the general-vendor filter map is non-empty and the general tab is selected. For
        // example, IAB selected without a filter, a general map holding one entry and the general
        // tab not selected gives false.
        boolean filterApplied = host.getViewModel().isIabVendorsSelected() && host.getViewModel().isIabFilterApplied();
        if (!filterApplied) {
            Object selectedFilterMapGV = VendorUtils.requireValue(host.getViewModel().selectedFilterMapGV);
            Intrinsics.checkNotNullExpressionValue(selectedFilterMapGV, "_selectedFilterMapGV.requireValue()");
            filterApplied = !((Map) selectedFilterMapGV).isEmpty() && host.getViewModel().isGeneralVendorsSelected();
        }
        if (filterApplied) {
            // Only the applied branch tints the icon, using the data's filter colour; the other
            // branch sets no tint here and leaves the icon to updateFilterIcon.
            Drawable drawable = fragmentVlBinding.filterVendors.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "filterVendors.drawable");
            String filterIconColor = vendorListData.filterIconColor;
            Intrinsics.checkNotNullParameter(drawable, "<this>");
            drawable.setTint(Color.parseColor(filterIconColor));
            host.updateFilterIcon(true, vendorListData);
            OTLogger.a(Log.DEBUG, "VendorsList", "selectedFilterMap = " + VendorUtils.requireValue(host.getViewModel().selectedFilterMap).size());
            accessibilityText = filterIconProperty.getFilterOnLabelStatus();
        } else {
            host.updateFilterIcon(false, vendorListData);
            accessibilityText = filterIconProperty.getFilterOffLabelStatus();
        }
        Intrinsics.checkNotNullExpressionValue(accessibilityText, "if (viewModel.isSelected\u2026LabelStatus\n            }");
        ImageView imageView = fragmentVlBinding.filterVendors;
        // The spoken description is the on or off status label followed directly by the icon
        // description, with no separator added here.
        imageView.setContentDescription(StringHelpers.newStringBuilder(accessibilityText).append(filterIconProperty.getFilterIconDescription()).toString());
        VendorDetailsBinding fragmentVlBinding2 = host.getBinding().layout;
        host.viewUtils.setupFooter(fragmentVlBinding2.footerLayout, host.requireContext());
        // With no configuration the confirm button is GONE and the footer INVISIBLE, so
        // the footer still keeps its space in the layout.
        if (host.otConfiguration == null) {
            View vendorsConfirmChoicesBtn = fragmentVlBinding2.vendorsConfirmChoicesBtn;
            Intrinsics.checkNotNullExpressionValue(vendorsConfirmChoicesBtn, "vendorsConfirmChoicesBtn");
            vendorsConfirmChoicesBtn.setVisibility(View.GONE);
            View footerLayout = fragmentVlBinding2.footerLayout;
            Intrinsics.checkNotNullExpressionValue(footerLayout, "footerLayout");
            footerLayout.setVisibility(View.INVISIBLE);
        } else {
            Intrinsics.checkNotNull(host.otConfiguration);
            // This one flag drives both the confirm button and the footer visibility below.
            boolean showConfirmPreferences = host.otConfiguration.isShowConfirmMyChoice();
            View vendorsConfirmChoicesBtn2 = fragmentVlBinding2.vendorsConfirmChoicesBtn;
            Intrinsics.checkNotNullExpressionValue(vendorsConfirmChoicesBtn2, "vendorsConfirmChoicesBtn");
            // The footer follows the confirm button: VISIBLE only when the button is shown,
            // otherwise INVISIBLE rather than GONE.
            vendorsConfirmChoicesBtn2.setVisibility(showConfirmPreferences ? View.VISIBLE : View.GONE);
            View footerLayout = fragmentVlBinding2.footerLayout;
            Intrinsics.checkNotNullExpressionValue(footerLayout, "footerLayout");
            int visibility = View.INVISIBLE;
            if (showConfirmPreferences) {
                visibility = View.VISIBLE;
            }
            footerLayout.setVisibility(visibility);
        }
        // A single background colour from the view model paints the main layout and footer here,
        // and the header and footer text further down.
        String backgroundColor = host.getViewModel().getBackgroundColor();
        fragmentVlBinding2.mainLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        fragmentVlBinding2.footerLayout.setBackgroundColor(Color.parseColor(backgroundColor));
        String footerLineColor = vendorListData.footerLineColor;
        fragmentVlBinding2.footerLine.setBackgroundColor(Color.parseColor(footerLineColor));
        // Only the layout manager is set on the list in this method; the adapters built at the end
        // are kept on the host fields.
        fragmentVlBinding2.vendorsList.setLayoutManager(new LinearLayoutManager(host.requireContext()));
        VendorDetailsBinding fragmentVlBinding3 = host.getBinding().layout;
        // Tabs are configured only when the vendor-tabs flag parses true; otherwise the tab row
        // and the Google and general buttons keep their earlier visibility, and the IAB button is
        // never changed here. The row shows if either feature is enabled: for example, Google off
        // and general on gives a visible row and general button, with the Google button GONE.
        if (BoolParser.parseBoolean(host.getViewModel().settings.getVendorTabsFlag())) {
            boolean isGoogleVendorsEnabled = host.getViewModel().settings.isGoogleVendorsEnabled();
            boolean isGeneralVendorsEnabled = host.getViewModel().settings.generalVendors.isEnabled();
            View tabLayout = fragmentVlBinding3.tabLayout;
            Intrinsics.checkNotNullExpressionValue(tabLayout, "tabLayout");
            boolean anyTabEnabled = isGoogleVendorsEnabled || isGeneralVendorsEnabled;
            int visibility2 = View.GONE;
            tabLayout.setVisibility(anyTabEnabled ? View.VISIBLE : View.GONE);

            View buttonGeneralVendors = fragmentVlBinding3.buttonGeneralVendors;
            Intrinsics.checkNotNullExpressionValue(buttonGeneralVendors, "buttonGeneralVendors");
            buttonGeneralVendors.setVisibility(isGeneralVendorsEnabled ? View.VISIBLE : View.GONE);
            View buttonGoogleVendors = fragmentVlBinding3.buttonGoogleVendors;
            Intrinsics.checkNotNullExpressionValue(buttonGoogleVendors, "buttonGoogleVendors");
            if (isGoogleVendorsEnabled) {
                visibility2 = View.VISIBLE;
            }
            buttonGoogleVendors.setVisibility(visibility2);
        }
        VendorDetailsBinding fragmentVlBinding4 = host.getBinding().layout;
        // Listeners are set anew on every emission, replacing earlier ones, and those that take
        // vendorListData capture this emission's data.
        fragmentVlBinding4.allVendorsToggle.setOnCheckedChangeListener(new VendorToggleListener(host, vendorListData));
        fragmentVlBinding4.backBtnVl.setOnClickListener(new BackClickListener(host));
        fragmentVlBinding4.vendorsConfirmChoicesBtn.setOnClickListener(new BasketMatchSummaryPresenter(host));
        // The all-vendors toggle carries both a checked-change listener and a click listener, each
        // built with the host.
        fragmentVlBinding4.allVendorsToggle.setOnClickListener(new AllVendorsToggleListener(host, fragmentVlBinding4));
        fragmentVlBinding4.filterVendors.setOnClickListener(new VendorFilterClickListener(host));
        fragmentVlBinding4.buttonIabVendors.setOnClickListener(new BasketMatchSummaryAdapter(host, vendorListData));
        fragmentVlBinding4.buttonGoogleVendors.setOnClickListener(new VendorClickListener(host, vendorListData));
        fragmentVlBinding4.buttonGeneralVendors.setOnClickListener(new VendorItemClickListener(host, vendorListData));
        SearchView vendorsSearchview = host.getBinding().layout.vendorsSearchview;
        // Not iconified and expanded, so the query field shows open at once; clearFocus afterwards
        // stops the expansion from leaving the field focused.
        vendorsSearchview.setIconifiedByDefault(false);
        vendorsSearchview.onActionViewExpanded();
        vendorsSearchview.clearFocus();
        vendorsSearchview.setOnQueryTextListener(new SearchQueryTextListener(host));
        vendorsSearchview.setOnCloseListener(new DetailListAdapter(host));
        SearchView searchView = host.getBinding().layout.vendorsSearchview;
        SearchBarProperty searchBarProperty = vendorListData.searchBarProperty;
        String placeholderText = searchBarProperty.placeHolderText;
        Intrinsics.checkNotNullExpressionValue(placeholderText, "searchBarProperty.placeHolderText");
        // The placeholder must be non-null, since the check above throws otherwise; an empty one
        // keeps the existing hint.
        if (placeholderText.length() > 0) {
            searchView.setQueryHint(searchBarProperty.placeHolderText);
        }
        // Each colour override applies only to a non-null, non-empty string and targets
        // AppCompat's inner SearchView views by id; a missing override keeps the default colour.
        if (!(searchBarProperty.textColor == null || searchBarProperty.textColor.length() == 0)) {
            ((EditText) searchView.findViewById(R.id.search_src_text)).setTextColor(Color.parseColor(searchBarProperty.textColor));
        }
        if (!(searchBarProperty.hintTextColor == null || searchBarProperty.hintTextColor.length() == 0)) {
            ((EditText) searchView.findViewById(R.id.search_src_text)).setHintTextColor(Color.parseColor(searchBarProperty.hintTextColor));
        }
        if (!(searchBarProperty.searchIconColor == null || searchBarProperty.searchIconColor.length() == 0)) {
            ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setColorFilter(Color.parseColor(searchBarProperty.searchIconColor), PorterDuff.Mode.SRC_IN);
        }
        if (!(searchBarProperty.closeIconColor == null || searchBarProperty.closeIconColor.length() == 0)) {
            ((ImageView) searchView.findViewById(R.id.search_close_btn)).setColorFilter(Color.parseColor(searchBarProperty.closeIconColor), PorterDuff.Mode.SRC_IN);
        }
        // This border resource is replaced below by a GradientDrawable built from the search bar
        // properties.
        searchView.findViewById(R.id.search_edit_frame).setBackgroundResource(com.nakko.android.voetbalzone.R.drawable.ot_search_border);
        String borderWidth = searchBarProperty.borderWidth;
        String borderColor = searchBarProperty.borderColor;
        final String backgroundColor2 = searchBarProperty.backgroundColor;
        String cornerRadius = searchBarProperty.cornerRadius;
        final GradientDrawable gradientDrawable = new GradientDrawable();
        // Border width and corner radius must be non-null numeric strings. The width is parsed as
        // whole pixels with Integer.parseInt and the radius as a float, so "2" and "8.5" work,
        // while a width of "1.5" throws NumberFormatException.
        Intrinsics.checkNotNull(borderWidth);
        gradientDrawable.setStroke(Integer.parseInt(borderWidth), Color.parseColor(borderColor));
        // Rounded by the corner radius below.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(Color.parseColor(backgroundColor2));
        Intrinsics.checkNotNull(cornerRadius);
        gradientDrawable.setCornerRadius(Float.parseFloat(cornerRadius));
        searchView.findViewById(R.id.search_edit_frame).setBackground(gradientDrawable);
        VendorDetailsBinding fragmentVlBinding5 = host.getBinding().layout;
        // The IAB label is replaced only when present, while the Google label is set even when
        // null, which TextView shows as empty text.
        if (vendorListData.iabVendorsLabel != null) {
            fragmentVlBinding5.buttonIabVendors.setText(vendorListData.iabVendorsLabel);
        }
        fragmentVlBinding5.buttonGoogleVendors.setText(vendorListData.googleVendorsLabel);
        fragmentVlBinding5.allVendorsToggle.setContentDescription(vendorListData.allVendorsToggleDescription);
        // The toggle is reset to checked on every emission; because its checked-change listener
        // was attached above, this fires that listener whenever the toggle was unchecked.
        fragmentVlBinding5.allVendorsToggle.setChecked(true);
        host.updateToggleColors(true, vendorListData);
        ButtonConfig buttonProperty = vendorListData.confirmButtonProperty;
        Button vendorsConfirmChoicesBtn4 = fragmentVlBinding5.vendorsConfirmChoicesBtn;
        Intrinsics.checkNotNullExpressionValue(vendorsConfirmChoicesBtn4, "vendorsConfirmChoicesBtn");
        VendorsViewModel fragmentViewModel = host.getViewModel();
        // The confirm button colour prefers the confirm button property's background colour and
        // falls back to the preference-center buttonColor when that is null or empty; for example,
        // "" gives buttonColor.
        String confirmButtonColor = VendorUtils.requireValue(fragmentViewModel.preferenceCenterData).confirmButtonProperty.backgroundColor;
        if (confirmButtonColor == null || confirmButtonColor.length() == 0) {
            confirmButtonColor = null;
        }
        if (confirmButtonColor == null) {
            confirmButtonColor = VendorUtils.requireValue(fragmentViewModel.preferenceCenterData).buttonColor;
        }
        String defaultContentDescription = vendorListData.confirmButtonDescription;
        OTConfiguration otConfiguration = host.otConfiguration;
        Intrinsics.checkNotNullParameter(vendorsConfirmChoicesBtn4, "<this>");
        Intrinsics.checkNotNullParameter(buttonProperty, "buttonProperty");
        FontStyle fontProperty = buttonProperty.fontProperty;
        Intrinsics.checkNotNullExpressionValue(fontProperty, "buttonProperty.fontProperty");
        // The confirm button's font, text and size come from the confirm button property, and its
        // background style then uses the colour chosen above.
        VendorUtils.setButtonFont(vendorsConfirmChoicesBtn4, fontProperty, otConfiguration);
        vendorsConfirmChoicesBtn4.setText(buttonProperty.getText());
        VendorUtils.setTextSize(vendorsConfirmChoicesBtn4, fontProperty.fontSize);
        // The accessibility text likewise prefers the button's own non-empty description and
        // otherwise uses the list data's confirmButtonDescription.
        String vlButtonContentDescription = buttonProperty.getContentDescription();
        if (vlButtonContentDescription == null || vlButtonContentDescription.length() == 0) {
            vlButtonContentDescription = null;
        }
        VendorUtils.setAccessibilityDescription(vendorsConfirmChoicesBtn4, vlButtonContentDescription != null ? vlButtonContentDescription : defaultContentDescription);
        TextStyler.applyButtonStyle(vendorsConfirmChoicesBtn4.getContext(), vendorsConfirmChoicesBtn4, buttonProperty, confirmButtonColor, buttonProperty.buttonStyle);
        // The back icon is tinted with the list data's back icon colour through SRC_IN, which
        // keeps the icon's shape and replaces its colour.
        fragmentVlBinding5.backBtnVl.setColorFilter(Color.parseColor(vendorListData.backIconColor), PorterDuff.Mode.SRC_IN);
        TextView pageHeader = host.getBinding().layout.pageHeader;
        PageHeaderProperty pageHeaderProperty = vendorListData.pageHeaderProperty;
        // Header colour, size, font and text all come from the page header's text property, whose
        // font property must be non-null.
        pageHeader.setTextColor(Color.parseColor(pageHeaderProperty.headerTextProperty.textColor));
        Intrinsics.checkNotNullExpressionValue(pageHeader, "");
        VendorUtils.setTextSize(pageHeader, pageHeaderProperty.headerTextProperty.fontProperty.fontSize);
        FontStyle fontProperty2 = pageHeaderProperty.headerTextProperty.fontProperty;
        Intrinsics.checkNotNullExpressionValue(fontProperty2, "pageHeaderProperty.headerTextProperty.fontProperty");
        VendorUtils.setTextFont(pageHeader, fontProperty2, host.otConfiguration);
        pageHeader.setText(pageHeaderProperty.headerTextProperty.text);
        pageHeader.setBackgroundColor(Color.parseColor(host.getViewModel().getBackgroundColor()));
        TextView tvVendorListFooter = host.getBinding().layout.tvVendorListFooter;
        tvVendorListFooter.setBackgroundColor(Color.parseColor(host.getViewModel().getBackgroundColor()));
        TextStyle headerTextDescription = vendorListData.descriptionTextProperty;
        Intrinsics.checkNotNullExpressionValue(tvVendorListFooter, "");
        VendorUtils.applyTextProperty(tvVendorListFooter, headerTextDescription, vendorListData.descriptionText, host.otConfiguration, false, 8);
        // A new IAB adapter is built on every emission and replaces the previous one, wired with
        // two callbacks on the host.
        host.iabVendorAdapter = new VendorListAdapter(vendorListData, host.otConfiguration, new VendorListCallback(host), new VendorListDetailCallback(host));
        // The Google and general adapters are rebuilt only when their feature is enabled;
        // otherwise those fields keep any earlier adapter or stay unset.
        if (host.getViewModel().settings.isGoogleVendorsEnabled()) {
            host.googleVendorAdapter = new SdkVendorAdapter(vendorListData, host.otConfiguration, new DisclosureAdapterCallback(host), new DomainAdapterCallback(host));
        }
        if (host.getViewModel().settings.generalVendors.isEnabled()) {
            GeneralVendorHelper generalVendorHelper = new GeneralVendorHelper(host.requireContext());
            generalVendorHelper.getVendorLabels();
            Intrinsics.checkNotNullExpressionValue(generalVendorHelper, "generalVendorHelper.vendorLabels");
            // The general tab button label comes from the GeneralVendorHelper built with the
            // host's context, not from vendorListData.
            host.getBinding().layout.buttonGeneralVendors.setText(generalVendorHelper.generalVendorsLabel);
            // With the vendor-tabs flag off, enabling general vendors forces the selected tab to
            // "general" before the final choice below.
            if (!BoolParser.parseBoolean(host.getViewModel().settings.getVendorTabsFlag())) {
                host.getViewModel().setSelectedTab("general");
            }
            // The general adapter also receives the general vendors' consent state from the
            // settings.
            host.generalVendorAdapter = new GeneralVendorAdapter(vendorListData, host.otConfiguration, host.getViewModel().settings.generalVendors.getConsentState(), new GeneralVendorCallback(host), new GeneralVendorDetailCallback(host));
        }
        VendorsViewModel viewModel = host.getViewModel();
        // Final choice: general when the view model reports it selected, otherwise "google"
        // matched case-insensitively against selectedTab (so "Google" also matches), and IAB for
        // any other value.
        if (viewModel.isGeneralVendorsSelected()) {
            host.showGeneralVendors(vendorListData);
        } else if (StringsKt.equals("google", VendorUtils.requireValue(viewModel.selectedTab), true)) {
            host.showGoogleVendors(vendorListData);
        } else {
            host.showIabVendors(vendorListData);
        }
    }

    /**
     * Holds the host whose binding, view model and adapter fields every emission reads and writes.
     */
    public VendorListObserver2(ToggleHost fragment) {
        this.fragment = fragment;
    }
}
