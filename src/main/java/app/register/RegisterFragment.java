/*
 * Registration screen. It shows a sign-up form, sends it through SubmitClickListener to the
 * RegistrationPresenter held by the base class, and offers Facebook sign-in through a second,
 * Facebook presenter. onAttach needs a host that implements LoginNavigator. onCreateView binds the
 * views, and onViewCreated attaches the Facebook presenter, resets the screen and wires the
 * listeners. Presenter results come back through the view methods, which switch between the form
 * and a message panel that shows a tick or a cross. onDestroy tears down both presenters.
 */
package app.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.nornera.facebook.data.model.FacebookUser;
import com.nakko.android.voetbalzone.R;

import app.analytics.mediator.AnalyticsLogger;
import app.auth.facebook.FacebookSocialCallback;
import app.auth.facebook2.CallbackManagerHolder;
import app.facebook.dialog.FacebookSocialDialogKt;
import app.fragment.sync.FragmentAction;
import app.helpers.StringHelpers;
import app.home.main.BaseAdFragment;
import h.n.i.b2.d.w.y.login.LoginNavigator;
import app.auth.facebook2.FacebookLoginPermissions;
import facebook.login.FacebookLoginContract;
import facebook.login.FacebookLoginPresenter;
import facebook.login.FacebookLoginView;
import perform.goal.android.ui.main.GoalTextView;

public class RegisterFragment extends BaseAdFragment<RegisterView, RegistrationPresenter> implements RegisterView, FacebookLoginView {
    public AnalyticsLogger analytics;
    public GoalTextView backButton;
    /**
     * Set in onAttach and cleared in onDetach; every use checks it for null first.
     */
    public LoginNavigator listener;
    /**
     * This field shadows the base class's presenter. It serves the Facebook flow, while
     * super.presenter, the RegistrationPresenter, handles form submission.
     */
    public FacebookLoginContract presenter;
    public EditText usernameField,
            fullNameField,
            passwordField,
            emailField;
    public Spinner genderSpinner;
    public DatePicker datePicker;
    public CheckBox termsCheckBox;
    public RelativeLayout formContainer;
    public GoalTextView registerButton;
    public RelativeLayout facebookButton;
    public RelativeLayout messageContainer;
    public GoalTextView messageText;
    public GoalTextView statusIcon;
    /**
     * The context from onAttach, used for strings, colours and toasts; onDetach does not clear it.
     */
    public Context context;
    public View progressView;
    /**
     * Its callback manager receives every activity result in onActivityResult.
     */
    public CallbackManagerHolder facebookSdkHolder;
    /**
     * Read by FacebookLoginSuccessListener to start the permission request.
     */
    public FacebookLoginPermissions facebookManagerHolder;
    /**
     * Receives the Facebook confirmation dialog's outcome. It is passed to showDialog in showUser
     * and to restoreCallback in onViewCreated, so both paths end in the same handling.
     */
    public final FacebookSocialCallback facebookCallback = new FacebookSocialCallback() {
        @Override
        public void onUserConfirmed(final FacebookUser facebookUser) {
            // Progress stays visible until a view method such as hideLoading or showError hides
            // it.
            RegisterFragment.this.progressView.setVisibility(View.VISIBLE);
            ((FacebookLoginPresenter) RegisterFragment.this.presenter).registerOrLogIn(facebookUser);
        }

        @Override
        public void onCancel() {
            // Cancelling just drops the progress view and leaves the form as it was.
            RegisterFragment.this.hideLoading();
        }
    };
    /**
     * Run by FacebookLoginClickListener with a success callback that starts the actual login.
     */
    public FragmentAction facebookLoginHelper;

    /**
     * Null and whitespace-only input count as blank: "  " trims to length 0 and returns false,
     * while " a " returns true.
     */
    public final boolean isNotBlank(String str) {
        return str != null && str.trim().length() > 0;
    }

    @Override
    public void hideLoading() {
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void showError(final String errorMessage) {
        // Progress is hidden first, then the form-error panel is reused.
        hideLoading();
        showFormError(errorMessage);
    }

    @Override
    public void showFormError(String errorMessage) {
        // The whole form is hidden in favour of the message panel. Only onViewCreated makes the
        // form visible again.
        formContainer.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
        // A cross icon in the red design colour marks the failure.
        statusIcon.setText(context.getString(com.nornera.dependency.ads.R.string.ico_cross_24));
        statusIcon.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorGoalRed));
        messageText.setText(errorMessage);
    }

    @Override
    public void showLoading() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoggedOut() {
        // Clears progress and shows the general error text as a long toast.
        hideLoading();
        Toast.makeText(context, getString(com.nornera.dependency.ads.R.string.error_general), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoginPrompt() {
        // Records the registration with a page link and an analytics event, then goes back through
        // the navigator if one is attached.
        hideLoading();
        pageListener.onOpenLink("Register");
        analytics.trackEvent("register", null);
        LoginNavigator loginNavigator = this.listener;
        if (loginNavigator != null) {
            loginNavigator.onBackPressed();
        }
    }

    @Override
    public void showRegisterSuccess(String successMessage) {
        // Records the same page link and analytics event as showLoginPrompt, but stays on this
        // screen.
        pageListener.onOpenLink("Register");
        analytics.trackEvent("register", null);
        formContainer.setVisibility(View.GONE);
        messageContainer.setVisibility(View.VISIBLE);
        // A tick icon in the live design colour marks the success.
        statusIcon.setText(context.getString(com.nornera.dependency.ads.R.string.ico_tick_24));
        statusIcon.setTextColor(ContextCompat.getColor(context, com.nornera.dependency.ads.R.color.DesignColorLive));
        messageText.setText(successMessage);
    }

    @Override
    public void showToastError() {
        // Unlike showError, this leaves the progress view and the form as they are.
        Toast.makeText(context, getString(com.nornera.dependency.ads.R.string.error_general), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int i2, int i3, @Nullable Intent intent) {
        super.onActivityResult(i2, i3, intent);
        // Passing every result here lets the Facebook login started by
        // FacebookLoginSuccessListener complete.
        this.facebookSdkHolder.callbackManager.onActivityResult(i2, i3, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Any host that is not a LoginNavigator makes attachment fail with a RuntimeException
        // whose message names the context.
        if (context instanceof LoginNavigator) {
            this.listener = (LoginNavigator) context;
            return;
        }
        throw new RuntimeException(StringHelpers.appendContextString(context, new StringBuilder(), " must implement OnRegisterListener"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating through a clone of the inflater wrapped in AppTheme styles the form with that
        // theme whatever the activity's theme is.
        View inflate = layoutInflater
                .cloneInContext(new ContextThemeWrapper(getActivity(), com.mibefen.sdk.R.style.AppTheme))
                .inflate(R.layout.fragment_vbz_register, viewGroup, false);
        this.backButton = (GoalTextView) inflate.findViewById(R.id.fragment_register_back);
        this.formContainer = (RelativeLayout) inflate.findViewById(R.id.fragment_register_form);
        this.usernameField = (EditText) inflate.findViewById(R.id.fragment_register_username_fill);
        this.fullNameField = (EditText) inflate.findViewById(R.id.fragment_register_fullname_fill);
        this.passwordField = (EditText) inflate.findViewById(R.id.fragment_register_password_fill);
        this.emailField = (EditText) inflate.findViewById(R.id.fragment_register_email_fill);
        this.genderSpinner = (Spinner) inflate.findViewById(R.id.fragment_register_gender_select);
        this.datePicker = (DatePicker) inflate.findViewById(R.id.fragment_register_date_picker);
        this.termsCheckBox = (CheckBox) inflate.findViewById(R.id.fragment_register_checker);
        this.registerButton = (GoalTextView) inflate.findViewById(R.id.fragment_register_button);
        this.facebookButton = (RelativeLayout) inflate.findViewById(R.id.fragment_register_facebook_button);
        this.messageContainer = (RelativeLayout) inflate.findViewById(R.id.fragment_register_message);
        this.messageText = (GoalTextView) inflate.findViewById(R.id.fragment_register_api_message);
        this.statusIcon = (GoalTextView) inflate.findViewById(R.id.fragment_register_widget);
        // The progress view is found by an id from the SDK's resources, not the app's.
        this.progressView = inflate.findViewById(com.mibefen.sdk.R.id.spinner);
        return inflate;
    }

    @Override
    public void onDestroy() {
        // The registration presenter from the base class is destroyed and the Facebook presenter
        // is detached, before the fragment's own teardown.
        super.presenter.destroy();
        this.presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // Cleared so that later clicks or callbacks find null and skip navigation.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The view is attached before anything else, so later presenter callbacks can reach this
        // fragment.
        this.presenter.attachView(this);
        // Each new view starts in the same state: no progress, form shown, message panel hidden.
        hideLoading();
        this.formContainer.setVisibility(View.VISIBLE);
        this.messageContainer.setVisibility(View.GONE);
        // Two gender entries; SubmitClickListener sends position 0 as "1" and the other as "2".
        ArrayAdapter arrayAdapter = new ArrayAdapter(this.context, R.layout.spinner_row, new String[]{this.context.getString(com.nornera.dependency.ads.R.string.man), this.context.getString(com.nornera.dependency.ads.R.string.woman)});
        this.genderSpinner.setAdapter(arrayAdapter);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.registerButton.setOnClickListener(new SubmitClickListener(this));
        this.facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        // The saved state and the shared callback go to the dialog helper, so a Facebook dialog
        // restored from that state reports to facebookCallback.
        FacebookSocialDialogKt.restoreCallback(this, bundle, this.facebookCallback);
    }

    @Override
    public void showUser(FacebookUser facebookUser) {
        // Progress is hidden before the confirmation dialog opens; the user's choice then reaches
        // facebookCallback.
        hideLoading();
        FacebookSocialDialogKt.showDialog(this, facebookUser, this.facebookCallback);
    }
}
