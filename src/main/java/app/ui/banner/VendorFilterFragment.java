/*
 * Bottom sheet that lets the user pick filters for a vendor list and hands the chosen filters to
 * its listener. onCreate may switch to the SDK style based on the stored theme preferences.
 * onCreateView styles the sheet from the parsed UI config, filling gaps from the preference center
 * data. It then builds the filter rows, either from stored culture-domain groups that have general
 * vendors (listType "general") or from the preference center groups. Apply, whether by the button
 * or by onApplyAction(1), sends the adapter's selection to the listener and dismisses. Cancel
 * restores savedFilters and dismisses. sdk must be set before creation, or the sheet dismisses
 * itself.
 */
package app.ui.banner;

import static app.consent.StringUtils.isNullOrEmpty;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nakko.android.voetbalzone.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.JsonUtils;
import app.consent.data.PreferenceCenterParser;
import app.consent.storage.ProfilePreferences;
import app.helpers.StringHelpers;
import app.ui.FilterResultCallback;
import app.onetrust.consent.details.FilterAdapter;
import app.ui.helper.PermissionChecker;
import app.ui.model.ButtonConfig;
import app.ui.model.FontStyle;
import app.ui.model.TextStyle;
import app.ui.model.UiConfig;
import app.ui.model.UiConfigParser;
import app.ui.util.TextStyler;

public class VendorFilterFragment extends BottomSheetDialogFragment implements FilterAdapter.FilterAdapterListener, View.OnClickListener, FilterResultCallback {
    public BottomSheetDialog bottomSheet;
    public View cancelDivider;
    public Button applyButton;
    public RecyclerView filterList;
    public TextView cancelView;
    public RelativeLayout filterLayout;
    public RelativeLayout footerLayout;
    public Context context;
    public FilterAdapter adapter;
    public FilterListener listener;
    /**
     * The initial selection handed to the adapter. Cancel replaces it with savedFilters.
     */
    public Map<String, String> selectedFilters;
    /**
     * Compared case-insensitively with "general" to choose where the filter rows come from. A null
     * value picks the preference center groups.
     */
    public String listType;
    public Map<String, String> savedFilters;
    /**
     * Source of the preference center data. When it is null, onCreate dismisses the sheet and
     * onCreateView returns the bare layout.
     */
    public OTPublishersHeadlessSDK sdk;
    public OTConfiguration otConfig;
    /**
     * Stays null when a JSONException stops the parse before assignment. All view styling in
     * onCreateView is then skipped.
     */
    public UiConfig uiConfig;
    /**
     * Created in onCreateView and used again on configuration changes, so those changes rely on
     * the view having been created.
     */
    public PermissionChecker themeHelper;
    /**
     * 0 equals DialogFragment.STYLE_NORMAL. It is passed to setStyle together with the SDK theme.
     */
    public static final int DEFAULT_STYLE;

    static {
        DEFAULT_STYLE = 0;
    }

    @Override
    public void onApplyAction(int ev) {
        // Only action code 1 is handled. It behaves like the apply button: the adapter's current
        // selection goes to the listener and the sheet closes. Every other code is ignored.
        if (ev == 1) {
            FilterListener filterListener = this.listener;
            Map<String, String> filters = this.adapter.getSelectedFilters();
            ((VendorListFragment) filterListener).applyFilters(filters);
            this.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The apply button and the cancel text both route here, and are told apart by their view
        // ids.
        if (id == R.id.btn_apply_filter) {
            FilterListener filterListener = this.listener;
            Map<String, String> filters = this.adapter.getSelectedFilters();
            ((VendorListFragment) filterListener).applyFilters(filters);
            this.dismiss();
        } else if (id == R.id.ot_cancel_filter) {
            // Cancel discards the adapter's selection by restoring the filters saved before
            // editing. Nothing is sent to the listener.
            this.selectedFilters = this.savedFilters;
            this.dismiss();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its directly set fields such as sdk, listener and the filter
        // maps, across configuration changes.
        this.setRetainInstance(true);
        // Without an sdk there is no data to show, so the sheet closes at once. The rest of
        // onCreate still runs.
        if (this.sdk == null) {
            this.dismiss();
        }

        FragmentActivity activity = getActivity();
        // The theme override is considered only when the OT_VENDOR_FILTER feature check passes for
        // the activity.
        if (PermissionChecker.isFeatureEnabled(activity, "OT_VENDOR_FILTER")) {
            SharedPreferences appConfigPrefs = StringHelpers.openPrefs("com.onetrust.otpublishers.headless.preference",
                    "OT_SDK_APP_CONFIGURATION", activity, 0);
            // A missing or empty stored theme becomes NO_SDK_THEME_OVERRIDE. That value matches
            // neither theme checked below, so the method returns with the default style.
            String sdkTheme = appConfigPrefs.getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            if (isNullOrEmpty(sdkTheme)) {
                sdkTheme = "NO_SDK_THEME_OVERRIDE";
            }

            // The SDK style is set when the stored theme is OT_SDK_UI_THEME or
            // OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN. The second check
            // rereads the same preference and key, so for example a stored value of "X" fails both
            // checks and returns.
            if (!sdkTheme.equals("OT_SDK_UI_THEME")) {
                String nvFlexSdkTheme = StringHelpers.openPrefs("com.onetrust.otpublishers.headless.preference",
                        "OT_SDK_APP_CONFIGURATION", activity, 0).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
                if (isNullOrEmpty(nvFlexSdkTheme)) {
                    nvFlexSdkTheme = "NO_SDK_THEME_OVERRIDE";
                }

                if (!nvFlexSdkTheme.equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                    return;
                }
            }

            OTLogger.a(3, "OneTrust", "set theme to OT defined theme ");
            this.setStyle(DEFAULT_STYLE, R.style.OTSDKTheme);
        }

    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        this.context = this.getContext();
        this.themeHelper = new PermissionChecker();
        JSONObject popupRootJson = null;
        // When checkConsent holds for the context, the inflater is rethemed before the layout is
        // inflated.
        if (StringHelpers.checkConsent(this.context)) {
            int TRUEFULLSTR = R.style.Theme_AppCompat_Light_NoActionBar;
            inflater = StringHelpers.cloneInflaterWithTheme(this.context, TRUEFULLSTR, inflater);
        }

        View rootView = inflater.inflate(R.layout.fragment_ot_purpose_list, container, false);
        // Without an sdk the inflated layout comes back unwired: no views are looked up, and no
        // listeners, adapter or styling are set.
        if (this.sdk == null) {
            return rootView;
        }
        // theme selects which UI config is parsed. A value of 11 also switches the hard-coded
        // fallback colours below to their second set.
        int theme = TextStyler.resolveTheme(this.context, this.otConfig);
        Context ctx = this.context;
        OTPublishersHeadlessSDK headlessSdk = this.sdk;
        UiConfig uiConfig = null;

        // Missing colours and texts are taken from the preference center data.
        try {
            popupRootJson = headlessSdk.getPreferenceCenterData();
            uiConfig = (new UiConfigParser(ctx)).parseUiConfig(theme);
            // Background precedence is the UI config value, then PcBackgroundColor, then #2F2F2F
            // for theme 11 or #FFFFFF otherwise. For example, an empty config and an empty
            // PcBackgroundColor with theme 5 give #FFFFFF.
            String backgroundColor = uiConfig.backgroundColor;
            String colorH1 = popupRootJson.optString("PcBackgroundColor");
            if (isNullOrEmpty(backgroundColor)) {
                if (!isNullOrEmpty(colorH1)) {
                    backgroundColor = colorH1;
                } else if (theme == 11) {
                    backgroundColor = "#2F2F2F";
                } else {
                    backgroundColor = "#FFFFFF";
                }
            }
            uiConfig.backgroundColor = backgroundColor;

            // Same precedence as the background: config value, then PcButtonColor, then #80BE5A
            // for theme 11 or #6CC04A otherwise.
            String buttonColor = uiConfig.buttonColor;
            String pcButtonColor = popupRootJson.optString("PcButtonColor");
            if (isNullOrEmpty(buttonColor)) {
                if (!isNullOrEmpty(pcButtonColor)) {
                    buttonColor = pcButtonColor;
                } else if (theme == 11) {
                    buttonColor = "#80BE5A";
                } else {
                    buttonColor = "#6CC04A";
                }
            }
            uiConfig.buttonColor = buttonColor;

            TextStyle titleStyle = uiConfig.titleStyle;
            String styleObject1 = titleStyle.textColor;
            String savedCategoryTextColor = popupRootJson.optString("PcTextColor");
            // Starts at #FFFFFF, which is kept only for theme 11 when neither the config nor
            // PcTextColor supplies a colour. Any other theme then gets #696969.
            String titleTextColor = "#FFFFFF";
            if (!isNullOrEmpty(styleObject1)) {
                titleTextColor = styleObject1;
            } else if (!isNullOrEmpty(savedCategoryTextColor)) {
                titleTextColor = savedCategoryTextColor;
            } else if (theme != 11) {
                titleTextColor = "#696969";
            }
            titleStyle.textColor = titleTextColor;

            ButtonConfig applyStyle = uiConfig.applyStyle;
            // The apply text is always taken from the preference center data; its missing text and
            // background colours fall back to the button colours there.
            applyStyle.text = popupRootJson.optString("PCenterApplyFiltersText");
            if (isNullOrEmpty(applyStyle.getTextColor())) {
                applyStyle.textColor = popupRootJson.optString("PcButtonTextColor");
            }
            if (isNullOrEmpty(applyStyle.backgroundColor)) {
                applyStyle.backgroundColor = popupRootJson.optString("PcButtonColor");
            }

            // The cancel text and cancel colour are only filled from the preference center data
            // when the config leaves them empty.
            TextStyle cancelStyle = uiConfig.cancelStyle;
            if (isNullOrEmpty(cancelStyle.text)) {
                cancelStyle.text = popupRootJson.optString("PCenterCancelFiltersText");
            }
            if (isNullOrEmpty(cancelStyle.textColor)) {
                cancelStyle.textColor = popupRootJson.optString("PcTextColor");
            }

            if (isNullOrEmpty(uiConfig.titleStyle.textColor)) {
                uiConfig.titleStyle.text = popupRootJson.optString("PcTextColor");
            }
        }
        catch (JSONException e) {
            StringHelpers.logError("failed to initialize SDK list filter data, e: ", e, 6, "VendorListFilter");
        }

        // View lookups run even after a failed parse, so the buttons still work without styling.
        this.filterList = (RecyclerView) rootView.findViewById(R.id.filter_list);
        this.filterList.setHasFixedSize(true);
        this.filterList.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.cancelView = (TextView) rootView.findViewById(R.id.ot_cancel_filter);
        this.footerLayout = (RelativeLayout) rootView.findViewById(R.id.footer_layout);
        this.applyButton = (Button) rootView.findViewById(R.id.btn_apply_filter);
        this.footerLayout = (RelativeLayout) rootView.findViewById(R.id.footer_layout);
        this.filterLayout = (RelativeLayout) rootView.findViewById(R.id.filter_layout);
        this.cancelDivider = rootView.findViewById(R.id.cancel_divider);
        // Both controls use this fragment as their click listener. onClick separates them by id.
        this.applyButton.setOnClickListener(this);
        this.cancelView.setOnClickListener(this);
        this.uiConfig = uiConfig;
        JSONArray listObjects;
        // "general" in any letter case builds the rows from stored culture-domain groups. Any
        // other value, including null, uses the parsed preference center groups.
        if ("general".equalsIgnoreCase(this.listType)) {
            // Only groups linked to general vendors are offered as filters.
            Context prefsContext = this.context;
            JSONArray linkedGroups = new JSONArray();
            SharedPreferences userPrefs = StringHelpers.getPrefsByName("com.onetrust.otpublishers.headless.preference",
                    "OTT_DEFAULT_USER", prefsContext, 0);
            SharedPreferences profileFlagPrefs = StringHelpers.getPrefsByName("com.onetrust.otpublishers.headless.preference",
                    "OTT_DEFAULT_USER", prefsContext, 0);
            boolean multiProfile = StringHelpers.readBoolPref(Boolean.FALSE, profileFlagPrefs, "OT_ENABLE_MULTI_PROFILE", false);
            SharedPreferences preferences;
            // With multi-profile enabled, culture data is read through ProfilePreferences for the
            // active profile id. An empty id is passed on as is. Otherwise the data is read
            // straight from the default user preferences.
            if (multiProfile) {
                String id = userPrefs.getString("OT_ACTIVE_PROFILE_ID", "");
                preferences = new ProfilePreferences(prefsContext, userPrefs, id);
            } else {
                preferences = userPrefs;
            }
            String cultureData = preferences.getString("OTT_CULTURE_DOMAIN_DATA", "");
            JSONObject obj = null;
            // Missing, empty or unparsable culture data falls back to an empty object, which
            // yields no filter rows.
            if (!isNullOrEmpty(cultureData)) {
                try {
                    obj = new JSONObject(cultureData);
                } catch (JSONException e) {
                    StringHelpers.logJsonMessage(e, StringHelpers.newBuilder("error while returning culture domain data, err: "),
                            6, "OneTrust");
                }
            }
            if (obj == null) {
                obj = new JSONObject();
            }

            if (!JsonUtils.isEmptyObject(obj) && obj.has("Groups")) {

                // A JSONException partway through keeps the groups collected before it and logs
                // the error.
                try {
                    JSONArray groups = obj.getJSONArray("Groups");
                    for (int i = 0; i < groups.length(); i++) {
                        JSONObject group = groups.getJSONObject(i);
                        // A group with no "GeneralVendorsIds" is skipped.
                        JSONArray generalVendorIds = group.optJSONArray("GeneralVendorsIds");
                        // A group whose GeneralVendorsIds array is empty is skipped too. For
                        // example, [] drops the group, while ["v1"] keeps it.
                        if (generalVendorIds != null && !JsonUtils.isEmptyArray(generalVendorIds)) {
                            linkedGroups.put(group);
                        }
                    }
                } catch (JSONException ex) {
                    StringHelpers.logError("error while filtering groups: ", ex, 6, "GeneralVendors");
                }
            }

            OTLogger.a(4, "GeneralVendors", "General Vendor Linked Groups on Filter: " + linkedGroups);
            listObjects = linkedGroups;
        } else {
            listObjects = (new TextStyler()).buildFilterList(PreferenceCenterParser.parseGroups(popupRootJson));
        }
        // The adapter starts from selectedFilters and calls back into this fragment. Its
        // getSelectedFilters is what the apply paths send to the listener.
        this.adapter = new FilterAdapter(listObjects, this.selectedFilters, this.uiConfig, this.otConfig, this);
        this.filterList.setAdapter(this.adapter);
        // All styling below needs a uiConfig. Without one, the views keep their layout defaults.
        if (this.uiConfig != null) {
            // backgroundColor got a non-empty fallback during parsing. It is used for both the
            // filter area and the footer.
            int backgroundColor = Color.parseColor(this.uiConfig.backgroundColor);
            this.filterLayout.setBackgroundColor(backgroundColor);
            int footerLayoutBgColor = Color.parseColor(this.uiConfig.backgroundColor);
            this.footerLayout.setBackgroundColor(footerLayoutBgColor);
            TextStyle cancelText = this.uiConfig.cancelStyle;
            TextView tv = this.cancelView;
            tv.setText(cancelText.text);
            FontStyle cancelFontStyle = cancelText.fontStyle;
            OTConfiguration cancelOTConfig = this.otConfig;
            String cancelCustomFont = cancelFontStyle.customFont;
            Typeface tf1;
            // Font choice: a custom font found in the OTConfiguration typeface map wins. Otherwise
            // a style of -1 keeps the view's current style. The style is then applied to
            // fontFamily if one is given, or to the current typeface if not.
            if (!isNullOrEmpty(cancelCustomFont) && cancelOTConfig != null
                    && (tf1 = cancelOTConfig.getOtTypeFaceMap(cancelCustomFont)) != null) {
                tv.setTypeface(tf1);
            } else {
                int cancelTextStyle = cancelFontStyle.style;
                if (cancelTextStyle == -1) {
                    Typeface currentTypeface = tv.getTypeface();
                    if (currentTypeface != null) {
                        cancelTextStyle = currentTypeface.getStyle();
                    }
                }
                tv.setTypeface(!isNullOrEmpty(cancelFontStyle.fontFamily)
                        ? Typeface.create(cancelFontStyle.fontFamily, cancelTextStyle)
                        : Typeface.create(tv.getTypeface(), cancelTextStyle));
            }

            // Size, colour and appearance are each applied only when their strings are non-empty.
            // textSize is parsed as a float, and textAppearance as an integer.
            if (!isNullOrEmpty(cancelFontStyle.textSize)) {
                tv.setTextSize(Float.parseFloat(cancelFontStyle.textSize));
            }

            if (!isNullOrEmpty(cancelText.textColor)) {
                tv.setTextColor(Color.parseColor(cancelText.textColor));
            }

            if (!isNullOrEmpty(cancelText.textAppearance)) {
                TextStyler.setTextAppearance(tv, Integer.parseInt(cancelText.textAppearance));
            }

            UiConfig config = this.uiConfig;
            ButtonConfig applyBtn = config.applyStyle;
            // The divider keeps its layout colour unless the config supplies one.
            if (!isNullOrEmpty(config.dividerColor)) {
                this.cancelDivider.setBackgroundColor(Color.parseColor(this.uiConfig.dividerColor));
            }

            Button button = this.applyButton;
            button.setText(applyBtn.getText());
            FontStyle applyFontStyle = applyBtn.fontStyle;
            OTConfiguration applyBtnOTConfig = this.otConfig;
            String applyCustomFont = applyFontStyle.customFont;
            Typeface typeface;
            // Same font rules as for the cancel text, applied to the apply button.
            if (!isNullOrEmpty(applyCustomFont) && applyBtnOTConfig != null
                    && (typeface = applyBtnOTConfig.getOtTypeFaceMap(applyCustomFont)) != null) {
                button.setTypeface(typeface);
            } else {
                int applyBtnTextStyle = applyFontStyle.style;
                if (applyBtnTextStyle == -1) {
                    Typeface currentTypeface = button.getTypeface();
                    if (currentTypeface != null) {
                        applyBtnTextStyle = currentTypeface.getStyle();
                    }
                }
                button.setTypeface(!isNullOrEmpty(applyFontStyle.fontFamily)
                        ? Typeface.create(applyFontStyle.fontFamily, applyBtnTextStyle)
                        : Typeface.create(button.getTypeface(), applyBtnTextStyle));
            }

            if (!isNullOrEmpty(applyFontStyle.textSize)) {
                button.setTextSize(Float.parseFloat(applyFontStyle.textSize));
            }

            // The apply text colour was filled from PcButtonTextColor during parsing when the
            // config left it empty.
            if (!isNullOrEmpty(applyBtn.getTextColor())) {
                button.setTextColor(Color.parseColor(applyBtn.getTextColor()));
            }

            // Background and border come last, from the apply style's colours, which fall back to
            // PcButtonColor for the background.
            TextStyler.applyButtonStyle(this.context, button, applyBtn, applyBtn.backgroundColor, applyBtn.borderColor);
        }

        return rootView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the theme to the stored bottom sheet, using the context and helper created in
        // onCreateView.
        this.themeHelper.updateTheme(this.context, this.bottomSheet);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        // The show listener is bound to this fragment before the dialog is returned, so it applies
        // to every showing.
        bottomSheetDialog.setOnShowListener(new DialogShowListener(this));
        return bottomSheetDialog;
    }

    /**
     * Carries no methods. The apply paths cast it to VendorListFragment to call applyFilters.
     */
    public interface FilterListener {
    }
}
