/*
 * Hosts a TV consent flow inside a full-height bottom sheet that swaps three child screens
 * (banner, preference center, vendor list) into one container through the child fragment manager.
 * onCreate loads UI configuration, picks a theme and shows either the banner or the preference
 * center depending on mode. Child screens call back through the listener interfaces;
 * onButtonAction maps each button code to a screen change, a close, or a consent submission. The
 * integer currentState records which screen is showing, so handleClose knows which event to track
 * and which state to return to.
 */
package ui.consent.tv;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.mibefen.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

import app.consent.StringUtils;
import app.consent.config.ConfigManager;
import app.consent.config.ConfigStore;
import app.consent.config.DetailConfig;
import app.consent.config.SdkUiState;
import app.consent.config.VendorDetailsConfig;
import app.consent.permission.PermissionChecker;
import app.consent.state.ConsentPreferences;
import app.consent.state.DisplayReasonState;
import app.consent.text.TextStyler;
import app.helpers.StringHelpers;

/**
 * Bottom sheet hosting the TV consent banner, preference center and vendor list screens.
 */
public class BannerEventHandler2 extends BottomSheetDialogFragment implements PcListScreen.PreferenceCenterListener, TvBannerFragment.BannerListener, PcListFragment.VendorListListener, NavigationScreen.ConsentListener {

    /**
     * Consent sink that is passed to analytics.track with every event and handed on to each child
     * screen.
     */
    public ConsentPreferences callback;
    public FrameLayout bottomSheetLayout;
    public BottomSheetBehavior<View> behavior;
    public OTPublishersHeadlessSDK sdk;
    public TextStyler analytics;
    /**
     * Screen code used by handleClose: 0 banner, 1 preference center, 3 vendor list opened from
     * the banner, 4 Google vendor tab, 5 vendor list opened from the preference center.
     */
    public int currentState;
    /**
     * Start mode read once in onCreate: 0 shows the banner first, and any other value opens the
     * preference center directly.
     */
    public int mode;
    /**
     * Only set to the banner fragment, so setFocusedButton always writes into the banner's
     * arguments.
     */
    public Fragment currentFragment;
    public Context context;
    public OTConfiguration otConfig;
    public BottomSheetDialog bottomSheetDialog;
    public static final int DEFAULT_MODE = 0;

    /**
     * Only the tag goes into the arguments bundle; callback, mode and config are written straight
     * onto fields, and sdk is left null so that onCreate builds it.
     */
    @NonNull
    public static BannerEventHandler2 newInstance(@NonNull String fragmentTag,
                                                  @NonNull ConsentPreferences callback,
                                                  int mode,
                                                  @Nullable OTConfiguration config) {
        BannerEventHandler2 bannerEventHandler = new BannerEventHandler2();
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TAG", fragmentTag);
        bannerEventHandler.setArguments(args);
        bannerEventHandler.callback = callback;
        bannerEventHandler.mode = mode;
        bannerEventHandler.otConfig = config;
        return bannerEventHandler;
    }

    /**
     * Returns 0 when there is no activity, because the empty DisplayMetrics is never filled.
     */
    public final int getScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();

        if (getActivity() != null) {
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        } else {
            OTLogger.a(Log.ERROR, "OneTrust", "TV: getActivity() returned null");
        }

        return metrics.heightPixels;
    }

    /**
     * Sets bottomsheet view height to full view height
     *
     * @param bottomSheetDialog holds instance fo UI Bottom sheet dialog
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        if (getActivity() != null && bottomSheetDialog == null) {
            OTLogger.a(Log.DEBUG, "OTTV", "setupFullHeight: null instance found, recreating bottomSheetDialog");
            bottomSheetDialog = new BottomSheetDialog(getActivity());
        }

        // Looks up the standard Material bottom sheet container; if it is absent, the height and
        // state are left unchanged.
        bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        if (bottomSheetLayout != null) {
            behavior = BottomSheetBehavior.from(bottomSheetLayout);
            final ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();

            int windowHeight = getScreenHeight();

            if (layoutParams != null) {
                // Stretches the sheet to the full display height, so together with STATE_EXPANDED
                // it opens fully instead of peeking.
                layoutParams.height = windowHeight;
            }

            bottomSheetLayout.setLayoutParams(layoutParams);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Tracks reason 12, then builds a vendor list screen that shares this handler's callback, SDK
     * and config, and replaces the current screen with it.
     */
    public final void showVendorList(@Nullable Map<String, String> vendorMap, boolean filterApplied, boolean googleTab) {
        analytics.track(new DisplayReasonState(12), callback);

        ConsentPreferences consentPreferences = callback;
        OTPublishersHeadlessSDK sdk = this.sdk;
        OTConfiguration tempConfig = otConfig;

        PcListFragment otTvScreen = new PcListFragment();
        Bundle args = new Bundle();
        args.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");
        otTvScreen.setArguments(args);
        otTvScreen.callback = consentPreferences;
        otTvScreen.listener = this;
        otTvScreen.sdk = sdk;
        otTvScreen.vendorUtils = sdk.getOtVendorUtils();
        otTvScreen.filterApplied = filterApplied;
        otTvScreen.vendorMap = vendorMap;
        // Defaults to the IAB list and switches to "google" only when googleTab is true, which
        // onButtonAction passes only for button 18.
        otTvScreen.vendorListType = "iab";
        otTvScreen.otConfig = tempConfig;
        if (googleTab) {
            otTvScreen.vendorListType = "google";
        }

        // Adding to the back stack keeps the previous screen so that handleClose can pop back to
        // it.
        getChildFragmentManager().beginTransaction()
                .replace(com.nakko.android.voetbalzone.R.id.tv_main_lyt, otTvScreen)
                .addToBackStack("OT_VENDOR_LIST")
                .commit();

    }

    /**
     * Tracks the reason for the current screen and moves currentState one level up: 1 and 3 go to
     * 0, while 4, 5 and 6 go to 1. For example, state 3 tracks 13, becomes 0 and pops the vendor
     * list. The checks run in order, so a state changed by one check cannot satisfy a later one.
     */
    public final void handleClose() {
        String event = "Preference Center - Close";
        if (currentState == 0) {
            event = "Banner - Close";
            analytics.track(new DisplayReasonState(2), callback);
        }
        if (currentState == 1) {
            analytics.track(new DisplayReasonState(6), callback);
            currentState  = 0;
        }
        if (currentState == 3) {
            analytics.track(new DisplayReasonState(13), callback);
            currentState  = 0;
        }
        if (currentState == 4 || 5 == currentState) {
            analytics.track(new DisplayReasonState(13), callback);
            currentState  = 1;
        }
        if (currentState == 6) {
            analytics.track(new DisplayReasonState(26), callback);
            currentState  = 1;
        }
        // On the banner nothing is popped; it only tracks reason 2 and returns below, so the sheet
        // stays open.
        if(!event.equals("Banner - Close")) {
            getChildFragmentManager().popBackStack();
        }

        // popBackStack is asynchronous, so the count still includes the entry just popped. With
        // banner plus vendor list the count is 2 and the method returns; with only the preference
        // center, as in mode 1, it is 1 and the sheet closes.
        if((getChildFragmentManager().getBackStackEntryCount() > 1) || event.equals("Banner - Close")) {
            return;
        }

        // Reason 17 carries the close event name in field d before the sheet is dismissed.
        DisplayReasonState reasonState = new DisplayReasonState(17);
        reasonState.d = event;
        analytics.track(reasonState, callback);
        dismiss();
    }

    /**
     * Sets state 1 before replacing the container, so a later close sees the preference center.
     */
    public final void showPreferenceCenter() {
        currentState = 1;
        ConsentPreferences consentPreferences = callback;
        OTPublishersHeadlessSDK sdk = this.sdk;
        OTConfiguration tempConfig = otConfig;
        PcListScreen otTvScreen = new PcListScreen();
        Bundle args = new Bundle();
        args.putString("TV_PC_CONTENT", "OT_PC");
        otTvScreen.setArguments(args);
        otTvScreen.callback = consentPreferences;
        otTvScreen.listener = this;
        otTvScreen.sdk = sdk;
        otTvScreen.otConfig = tempConfig;

        getChildFragmentManager().beginTransaction()
                .replace(com.nakko.android.voetbalzone.R.id.tv_main_lyt, otTvScreen)
                .addToBackStack("OT_PC")
                .commit();
    }

    /**
     * Each code is tested separately and independently. Submit buttons persist the choice and
     * close the sheet; 15, 17 and 18 open the vendor list with states 3, 5 and 4; 23 goes back one
     * level.
     */
    @Override
    public void onButtonAction(int button) {
        if (button == 14) submitChoice("Preference Center - Confirm", 10);
        if (button == 11) submitChoice("Banner - Allow All", 3);
        if (button == 12) submitChoice("Banner - Reject All", 4);
        if (button == 21) submitChoice("Preference Center - Allow All", 8);
        if (button == 22) submitChoice("Preference Center - Reject All", 9);
        if (button == 13) submitChoice("Banner - Close", 2);
        if (button == 16) submitChoice("Banner - Continue Without Accepting", 2);
        if (button == 15) {
            currentState = 3;
            // Records button 2 as the banner's focused button in its arguments before the banner
            // is replaced.
            setFocusedButton(2);
            showVendorList(null, false, false);
        }
        if (button == 17) {
            currentState = 5;
            showVendorList(null, false, false);
        }
        if (button == 18) {
            currentState = 4;
            showVendorList(null, false, true);
        }
        if (button == 32) submitChoice("VendorList - Reject All", 20);
        if (button == 31) submitChoice("VendorList - Allow All", 19);
        if (button == 33) submitChoice("VendorList - Confirm", 14);
        if(button == 23) {
            handleClose();
        }

        if (button == 42) submitChoice("SDKList - Reject All", 22);
        if (button == 41) submitChoice("SDKList - Allow All", 21);
        if (button == 43) submitChoice("SDKList - Confirm", 23);
    }

    /**
     * Submits on a new thread and dismisses at once without waiting for it to finish, so the sheet
     * closes while the task is still running.
     */
    public final void submitChoice(@NonNull String event, int type) {
        Thread consentThread = new Thread(new ConsentSubmitTask(this,  event, type));
        consentThread.start();

        dismiss();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies full height, since the display height can change when the configuration
        // changes.
        setupFullHeight(bottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Attaches a show listener to the dialog built by the superclass.
        dialog.setOnShowListener(new DismissListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Use a themed inflater when required
        if (StringHelpers.checkConsent(context)) {
            // Context is set in onCreate, which runs before onCreateView, so it is available here.
            inflater = StringHelpers.cloneInflaterWithTheme(context, com.facebook.R.style.Theme_AppCompat_Light_NoActionBar, inflater);
        }
        return inflater.inflate(com.nakko.android.voetbalzone.R.layout.ot_pc_main_tvfragment, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Takes the hosting activity as context; it is null if the fragment is not attached.
        context = getActivity();

        if (context != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }

        this.analytics = new TextStyler();

        // Initialize UI configuration data
        try {
            // Loads every configuration singleton in order; any exception is logged and the
            // screens still open.
            if (context != null) {
                ConfigManager.getInstance().init(context);

                DetailConfig config = DetailConfig.create();
                config.setup(context);
                ConfigStore.getInstance().load((context));

                SdkUiState.getInstance().detailConfig = config.getConfig(context);
                SdkUiState.getInstance().load((context));
                VendorDetailsConfig.getInstance().detailConfig = config.getConfig(context);
            }
        } catch (Exception e) {
            OTLogger.a(Log.ERROR, "OneTrust", "error while initializing data on TV, err = "+e.getMessage());
        }

        FragmentActivity fActivity = getActivity();

        // The theme override is applied only when this check passes; otherwise the default style
        // stays.
        if(PermissionChecker.isGranted(fActivity, "OT_TV_CONTAINER")) {
            String otThemeResourceId = StringHelpers.getActivityPrefs("com.onetrust.otpublishers.headless.preference", "OT_SDK_APP_CONFIGURATION", fActivity, Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE");
            // An empty stored value is treated as no override.
            if (StringUtils.isEmpty(otThemeResourceId)) {
                otThemeResourceId = "NO_SDK_THEME_OVERRIDE";
            }
            // Either stored value selects the same OTSDKTheme style.
            if (otThemeResourceId.equals("OT_SDK_UI_THEME")) {
                OTLogger.a(Log.DEBUG, "OneTrust", "set theme to OT defined theme ");
                setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.nakko.android.voetbalzone.R.style.OTSDKTheme);
            } else if (StringHelpers.getActivityPrefs("com.onetrust.otpublishers.headless.preference", "OT_SDK_APP_CONFIGURATION", fActivity, Context.MODE_PRIVATE).getString("OT_UX_SDK_THEME", "NO_SDK_THEME_OVERRIDE").equals("OT_THEME_APP_COMPACT_LIGHT_NO_ACTION_BAR_LANDSCAPE_FULL_SCREEN")) {
                OTLogger.a(Log.DEBUG, "OneTrust", "set theme to OT defined theme ");
                setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.nakko.android.voetbalzone.R.style.OTSDKTheme);
            }
        }

        // State 0 and focus on button 0 are set before the banner commit, so the banner's
        // arguments already hold the focus value when it is shown.
        if (mode == 0) {
            currentState = 0;
            OTConfiguration config = otConfig;
            TvBannerFragment bannerFragment = new TvBannerFragment();
            Bundle args = new Bundle();
            args.putString("FRAGMENT_TAG", "OT_BANNER");
            bannerFragment.setArguments(args);
            bannerFragment.listener = this;
            bannerFragment.otConfig = config;
            currentFragment = bannerFragment;
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            setFocusedButton(0);
            trans.replace(com.nakko.android.voetbalzone.R.id.tv_main_lyt, currentFragment)
                    .addToBackStack("OT_BANNER")
                    .commit();
        } else {
            showPreferenceCenter();
        }

    }

    /**
     * Does nothing if no current fragment or arguments exist; otherwise it overwrites the same key
     * in the banner's existing bundle.
     */
    public final void setFocusedButton(int bannerBtnVal) {
        if (currentFragment != null && currentFragment.getArguments() != null) {
            Bundle args = currentFragment.getArguments();
            args.putInt("OT_TV_FOCUSED_BTN", bannerBtnVal);
        }
    }
}
