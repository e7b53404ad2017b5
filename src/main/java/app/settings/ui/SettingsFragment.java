/*
 * Drives the settings screen: a RecyclerView of rows whose selection opens dialogs, external apps
 * or navigator screens. The presenter delivers items through showItems, which swaps them into the
 * adapter on the UI thread. Until a stored flag is set, showItems also builds a tooltip that
 * tooltipRunnable shows 800 ms later under the row at presenter.loginRowCount. handleSettingsRow
 * decides what each row does, and the delete-account and theme rows hand their clicks to listener
 * classes in this package. onAttach sets the context and navigation listener, and onViewCreated
 * sets the adapter and handler, before items arrive.
 */
package app.settings.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornera.dependency.ads.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtedor.livescores.presentation.ui.settings.settings.row.SettingsRow;
import com.wonderpush.sdk.WonderPush;

import java.util.List;
import java.util.Locale;

import app.ui.adapter.DiffListAdapter;
import navigation.settings.SettingsNavigation;
import navigation.settings.SettingsNavigator;
import app.ads2.AdvertisingState;
import app.settings.AppPreferences;
import app.ui.matchlist.MatchListView;
import app.matchdetail.nav.ViewMarker;
import app.home.main.BaseAdFragment;
import app.datetime.AppUtils;
import app.analytics.more.model.MoreOption;
import app.analytics.more.model.MorePageType;
import app.analytics.more.MoreTracker;
import app.media.control.MediaController;
import app.helpers.StringHelpers;
import app.consent.navigation.ConsentStartingPoint;
import app.vbz.session.VbzSessionStore;
import perform.goal.android.ui.main.GoalTextView;
import app.thumbnail.LoadCompleteListener;
import app.thumbnail.LoadStartedListener;

public class SettingsFragment extends BaseAdFragment<MatchListView, SettingsPresenter> implements MatchListView, SettingsView, LoadStartedListener, LoadCompleteListener {
    // Assigned in a static block, so reading it triggers initialization of this class.
    public static final int STATIC_INIT;
    /**
     * Builds the adapter in onViewCreated; the result must be a SettingsAdapter because it is cast
     * before being set on the list.
     */
    public SettingsAdapterFactory adapterFactory;
    /**
     * Cached in onAttach only when the fragment already has an activity; showItems skips the
     * adapter update while it is null or finishing.
     */
    public Activity activity;
    /**
     * Row adapter whose items AdapterRefreshTask replaces on the UI thread.
     */
    public DiffListAdapter adapter;
    /**
     * Theme picker created on each theme-row selection; ThemeOptionClickListener dismisses it
     * after a choice.
     */
    public BottomSheetDialog bottomSheet;
    public Context context;
    public MoreTracker analytics;
    public MediaController eventLogger;
    /**
     * Host context cast in onAttach; the dialog rows do nothing while this is null.
     */
    public SettingsNavigationCallbacks listener;
    /**
     * Every navigation case casts this to SettingsNavigator, so any other implementation would
     * throw ClassCastException.
     */
    public SettingsNavigation navigator;
    /**
     * Null until onCreateView runs, which is why the tooltip and scroll code check it.
     */
    public RecyclerView recyclerView;
    /**
     * Main-looper handler created in onViewCreated; showItems posts the tooltip on it, so
     * showItems must not run before onViewCreated.
     */
    public Handler tooltipHandler;
    /**
     * Holds the tooltip once showItems builds it; a fresh popup replaces it whenever the tooltip
     * is still unshown and none is showing.
     */
    public PopupWindow tooltipPopup;
    /**
     * Stores the tooltip-shown flag that showItems checks and tooltipRunnable sets.
     */
    public AppPreferences tooltipHelper;
    /**
     * Session store that the delete-account flow reads and clears.
     */
    public VbzSessionStore sessionManager;
    /**
     * Stores the theme mode as -1 default, 1 light or 2 dark, the same values
     * ThemeOptionClickListener writes.
     */
    public AdvertisingState themeSettings;
    /**
     * Shows the tooltip under the row at adapter position presenter.loginRowCount. If that row has
     * no view holder, because it is not laid out or has scrolled away, nothing happens and the
     * shown flag stays false, so a later showItems call tries again.
     */
    public final Runnable tooltipRunnable = new Runnable() {
        @Override
        public void run() {
            SettingsFragment fragment = SettingsFragment.this;
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView != null && recyclerView.findViewHolderForAdapterPosition(fragment.presenter.loginRowCount) != null) {
                SettingsFragment fragment1 = SettingsFragment.this;
                if (fragment1.recyclerView.findViewHolderForAdapterPosition(fragment1.presenter.loginRowCount).itemView != null) {
                    // The flag is set before the popup appears, so showItems will not build
                    // another one.
                    SettingsFragment.this.tooltipHelper.setTooltipShown(true);
                    SettingsFragment fragment2 = SettingsFragment.this;
                    // The popup anchors below the row's view; the negative y offset of dpToPx(10)
                    // pulls it up over the row's bottom edge.
                    fragment2.tooltipPopup.showAsDropDown(
                            fragment2.recyclerView.findViewHolderForAdapterPosition(fragment2.presenter.loginRowCount).itemView, 0,
                            -AppUtils.dpToPx(10.0F));
                }
            }
        }
    };

    static {
        STATIC_INIT = 0;
    }

    /**
     * Sets a theme radio button's checked state and gives it a listener that stores and applies
     * the matching mode.
     */
    public final void bindThemeOption(RadioButton radioButton, boolean z) {
        radioButton.setChecked(z);
        radioButton.setOnClickListener(new ThemeOptionClickListener(this));
    }

    /**
     * Switches on the enum's ordinal, so reordering that enum changes which branch runs. Ordinals
     * outside 0 to 11 are ignored.
     */
    public void handleSettingsRow(SettingsRow.SettingsRowType settingsRowType) {
        SettingsNavigation settingsNavigation;
        SettingsNavigation settingsNavigation2;
        SettingsNavigation settingsNavigation3;
        SettingsNavigation settingsNavigation4;
        SettingsNavigation settingsNavigation5;
        SettingsNavigation settingsNavigation6;
        switch (settingsRowType.ordinal()) {
            case 0:
                SettingsNavigationCallbacks settingsNavigationCallbacks = this.listener;
                // Cases 0, 1, 2 and 9 do nothing when no listener is attached; in cases 0 to 2 the
                // tracking call follows the dialog request.
                if (settingsNavigationCallbacks != null) {
                    settingsNavigationCallbacks.showLogoutDialog(requireFragmentManager());
                    this.analytics.trackNotifications();
                    return;
                }
                return;
            case 1:
                SettingsNavigationCallbacks settingsNavigationCallbacks2 = this.listener;
                if (settingsNavigationCallbacks2 != null) {
                    settingsNavigationCallbacks2.showNotificationsDialog(requireFragmentManager());
                    this.analytics.trackPageOpened(MorePageType.TEAM);
                    return;
                }
                return;
            case 2:
                SettingsNavigationCallbacks settingsNavigationCallbacks3 = this.listener;
                if (settingsNavigationCallbacks3 != null) {
                    settingsNavigationCallbacks3.showPrivacyDialog(requireFragmentManager());
                    this.analytics.trackPageOpened(MorePageType.COMPETITION);
                    return;
                }
                return;
            case 3:
                settingsNavigation = this.navigator;
                Activity requireActivity = requireActivity();
                SettingsNavigator settingsNavigator = (SettingsNavigator) settingsNavigation;
                // Builds an email intent with a recipient, a subject and a body of device and app
                // details, then lets the user choose an email app.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("plain/text");
                String writeToUsContactEmail = settingsNavigator.configHelper.getConfig().writeToUsContactEmail;
                String string;
                // The configured contact address is used when present; a null or empty value falls
                // back to the string resource.
                if (writeToUsContactEmail == null || writeToUsContactEmail.length() == 0) {
                    string = settingsNavigator.context.getString(R.string.email);
                } else {
                    string = String.valueOf(settingsNavigator.configHelper.getConfig().writeToUsContactEmail);
                }
                intent.putExtra("android.intent.extra.EMAIL", new String[]{string});
                intent.putExtra("android.intent.extra.SUBJECT", settingsNavigator.context.getString(R.string.email_subject));
                String release = Build.VERSION.RELEASE;
                String lineSeparator = SettingsNavigator.LINE_SEPARATOR;
                String appName = settingsNavigator.context.getString(com.inmobi.ads.R.string.app_name);
                String versionLine = "Application version: " + settingsNavigator.applicationFields.getVersionName();
                String buildLine = "Application build: " + settingsNavigator.applicationFields.getVersionCode();
                String country = Locale.getDefault().getCountry();
                String language = Locale.getDefault().getLanguage();
                // The Settings.Secure ANDROID_ID per-device identifier goes into the body together
                // with the push installation id.
                String deviceId = Settings.Secure.getString(settingsNavigator.context.getContentResolver(), "android_id");
                String installationId = WonderPush.getInstallationId();
                settingsNavigator.settingsAnalyticsLogger.trackWrite();
                // Each detail is a labelled line ended by LINE_SEPARATOR, so the body has eight
                // lines and ends with a separator.
                intent.putExtra("android.intent.extra.TEXT",
                        "OS: Android " + release + lineSeparator + "Application name: " + appName + lineSeparator
                        + versionLine + lineSeparator + buildLine + lineSeparator + "Country: " + country
                        + lineSeparator + "Language: " + language + lineSeparator + "Device identifier: "
                        + deviceId + lineSeparator + "Push: " + installationId + lineSeparator);
                requireActivity.startActivity(Intent.createChooser(intent, settingsNavigator.context.getString(R.string.send_email)));
                return;
            case 4:
                settingsNavigation2 = this.navigator;
                Activity requireActivity2 = requireActivity();
                SettingsNavigator settingsNavigator2 = (SettingsNavigator) settingsNavigation2;
                // Opens this app's store listing through the market scheme, using the package name
                // as the id.
                Uri parse = Uri.parse("market://details?id=" + settingsNavigator2.context.getPackageName());
                Intent intent2 = new Intent("android.intent.action.VIEW", parse);
                // NO_HISTORY keeps the opened screen off the history stack once the user leaves
                // it.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    requireActivity2.startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e2) {
                    settingsNavigator2.exceptionLogger.onError(e2);
                    // Without a store app the web store page opens instead.
                    try {
                        requireActivity2.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(StringHelpers.newBuilderFrom("https://play.google.com/store/apps/details?id=")
                                .append(settingsNavigator2.context.getPackageName()).toString())));
                    } catch (ActivityNotFoundException e3) {
                        // If neither target can open, both failures are logged and the row click
                        // ends with no visible result.
                        settingsNavigator2.exceptionLogger.onError(e3);
                    }
                    return;
                }
            // Cases 5 to 7 call openSettings with different mode strings and MoreOption values.
            case 5:
                settingsNavigation3 = this.navigator;
                FragmentActivity requireActivity3 = requireActivity();
                SettingsNavigator settingsNavigator3 = (SettingsNavigator) settingsNavigation3;
                settingsNavigator3.openSettings(requireActivity3, "mode_terms", MoreOption.TERMS);
                return;
            case 6:
                settingsNavigation4 = this.navigator;
                FragmentActivity requireActivity4 = requireActivity();
                SettingsNavigator settingsNavigator4 = (SettingsNavigator) settingsNavigation4;
                settingsNavigator4.openSettings(requireActivity4, "mode_privacy", MoreOption.PRIVACY);
                return;
            case 7:
                settingsNavigation5 = this.navigator;
                FragmentActivity requireActivity5 = requireActivity();
                SettingsNavigator settingsNavigator5 = (SettingsNavigator) settingsNavigation5;
                settingsNavigator5.openSettings(requireActivity5, "mode_licences", MoreOption.LICENCES);
                return;
            case 8:
                settingsNavigation6 = this.navigator;
                FragmentActivity requireActivity6 = requireActivity();
                SettingsNavigator settingsNavigator6 = (SettingsNavigator) settingsNavigation6;
                // Opens the consent screen, passing the settings screen as its starting point.
                settingsNavigator6.consentPlatformManager.showConsentScreen(requireActivity6, ConsentStartingPoint.SETTINGS);
                return;
            case 9:
                SettingsNavigationCallbacks settingsNavigationCallbacks4 = this.listener;
                if (settingsNavigationCallbacks4 != null) {
                    settingsNavigationCallbacks4.showDeleteAccountDialog(requireFragmentManager());
                    return;
                }
                return;
            case 10:
                // The positive button runs DeleteAccountDialogListener; the negative one only
                // dismisses the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                builder.setTitle(getString(R.string.dialog_delete_account_title));
                builder.setMessage(getString(R.string.dialog_delete_account_description));
                builder.setPositiveButton(getString(R.string.confirm_delete_account), new DeleteAccountDialogListener(this));
                builder.setNegativeButton(getString(R.string.cancel_delete_account), DismissClickListener.INSTANCE);
                builder.show();
                return;
            case 11:
                // Builds a new theme sheet on every selection and keeps it in bottomSheet so the
                // radio listeners can close it.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
                this.bottomSheet = bottomSheetDialog;
                bottomSheetDialog.setContentView(com.nakko.android.voetbalzone.R.layout.ui_theme_picker);
                this.bottomSheet.setDismissWithAnimation(true);
                // The content is looked up through the material design_bottom_sheet container; if
                // that view is missing, the sheet is never shown.
                View findViewById = this.bottomSheet.findViewById(com.mibefen.sdk.R.id.design_bottom_sheet);
                if (findViewById != null) {
                    // Exactly one radio button is checked when the stored mode is -1, 1 or 2; any
                    // other value leaves all three unchecked.
                    int uiTheme = this.themeSettings.getUiTheme();
                    bindThemeOption((RadioButton) findViewById.findViewById(com.nakko.android.voetbalzone.R.id.radio_button_default),
                            uiTheme == -1);
                    bindThemeOption((RadioButton) findViewById.findViewById(com.nakko.android.voetbalzone.R.id.radio_button_dark),
                            uiTheme == 2);
                    bindThemeOption((RadioButton) findViewById.findViewById(com.nakko.android.voetbalzone.R.id.radio_button_light),
                            uiTheme == 1);
                    this.bottomSheet.show();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void hideLoading() {
        // Shows the general error toast and changes nothing else.
        Toast.makeText(this.context, getString(R.string.error_general), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDataRefresh() {
        // Only logs the analytics event; no data is reloaded here.
        this.analytics.trackMoreHome();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    @Override
    public void onLoadComplete() {
        // Load start and load completion both scroll the list back to its first row.
        onLoadStarted();
    }

    @Override
    public void onLoadStarted() {
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Does nothing before onCreateView has set the list.
            recyclerView2.scrollToPosition(0);
        }
    }

    @Override
    public void pauseAds() {
        super.pauseAds();
        // After the base pause, calls presenter.resume(), as showLoading and the delete-account
        // success path also do.
        this.presenter.resume();
    }

    @Override
    public void showItems(List<? extends ViewMarker> list) {
        Activity activity2 = this.activity;
        // The adapter update is posted to the UI thread and is skipped when the activity is
        // missing or finishing.
        if (activity2 != null && !activity2.isFinishing()) {
            this.activity.runOnUiThread(new AdapterRefreshTask(this, list));
        }
        // This block runs on every call until the shown flag is set; while a popup is already
        // showing, nothing new is built.
        if (!this.tooltipHelper.isTooltipShown()) {
            PopupWindow popupWindow = this.tooltipPopup;
            if (popupWindow == null || !popupWindow.isShowing()) {
                View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.tooltip, (ViewGroup) null);
                ((GoalTextView) inflate.findViewById(R.id.tooltip_text))
                        .setText(this.context.getString(R.string.tooltip_edit_notifications));
                // The popup is full width and wraps its content in height.
                this.tooltipPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                PopupWindow popupWindow2 = this.tooltipPopup;
                // Transparent background, so only the tooltip layout is visible.
                popupWindow2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.DesignColorTransparent)));
                PopupWindow popupWindow3 = this.tooltipPopup;
                popupWindow3.setOutsideTouchable(false);
                PopupWindow popupWindow4 = this.tooltipPopup;
                // A focusable popup receives key events while it is open.
                popupWindow4.setFocusable(true);
                // Delayed 800 ms because tooltipRunnable needs the target row's view holder to
                // exist by then.
                this.tooltipHandler.postDelayed(this.tooltipRunnable, 800L);
                // Tapping the tooltip content runs TooltipDismissListener.
                inflate.setOnClickListener(new TooltipDismissListener(this));
            }
        }
    }

    @Override
    public void showLoading() {
        // Shows the same confirmation text as DeleteAccountCallback, then calls
        // presenter.resume().
        Toast.makeText(this.context, getString(R.string.delete_account_confirmation), Toast.LENGTH_LONG).show();
        this.presenter.resume();
    }

    @Override
    public void showMessage(String str) {
        Intent intent;
        try {
            // getPackageInfo throws when the app is absent; any exception switches to the web
            // profile address built from the screen name.
            this.context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent("android.intent.action.VIEW", Uri.parse("twitter://user?screen_name=" + str));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (Exception e2) {
            errorLogger.onError(e2);
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/" + str));
        }
        startActivity(intent);
    }

    @Override
    public void showSubtitle(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        try {
            // When the app is installed, the profile link is limited to that package. A missing
            // package or a failed launch is logged, and the code falls through to the web address.
            if (this.context.getPackageManager().getPackageInfo("com.instagram.android", 0) != null) {
                intent.setData(Uri.parse("https://instagram.com/_u/" + str));
                intent.setPackage("com.instagram.android");
                startActivity(intent);
                return;
            }
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e2) {
            errorLogger.onError(e2);
        }
        intent.setData(Uri.parse("https://www.instagram.com/" + str));
        startActivity(intent);
    }

    @Override
    public void showTitle(String str) {
        try {
            // Opens the page by id in the app when it is installed; a missing app or an unresolved
            // link is logged and replaced by the web page address.
            this.context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("fb://page/" + str)));
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e2) {
            errorLogger.onError(e2);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/" + str)));
        }
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        try {
            // The hosting context must implement SettingsNavigationCallbacks; otherwise a
            // ClassCastException naming the context is thrown.
            this.listener = (SettingsNavigationCallbacks) context2;
        } catch (ClassCastException unused) {
            throw new ClassCastException(StringHelpers.appendContextString(context2, new StringBuilder(), " must implement OnSettingsListener"));
        }
        this.context = context2;
        // activity keeps its previous value when getActivity() returns null.
        if (getActivity() != null) {
            this.activity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_settings, viewGroup, false);
        // Keeps the list view for setup in onViewCreated and for the tooltip and scroll code.
        this.recyclerView = (RecyclerView) inflate.findViewById(com.nakko.android.voetbalzone.R.id.fragment_settings_recyclerview);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        this.recyclerView.setItemAnimator(defaultItemAnimator);
        // The fragment is passed to the factory, and the returned adapter is stored so
        // AdapterRefreshTask can update it.
        this.adapter = this.adapterFactory.createAdapter(this);
        this.recyclerView.setAdapter((SettingsAdapter) this.adapter);
        // Bound to the main looper, so tooltipRunnable runs on the UI thread.
        this.tooltipHandler = new Handler(Looper.getMainLooper());
    }
}
