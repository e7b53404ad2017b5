/*
 * Drives the sign-in screen. onCreateView inflates the layout and looks up its views, and
 * onViewCreated attaches the view to the Facebook login presenter and gives each button a listener
 * object that holds this fragment. For Facebook sign-in, the presenter calls showUser, and the
 * confirmation dialog reports back to facebookListener, whose onUserConfirmed shows the spinner
 * and asks the presenter to register or log in. Success ends in onLoginSuccess, which tracks the
 * event and leaves the screen through the host activity, while failures end in a long toast.
 * hideSpinner uses activity, so onAttach must have received an Activity context before any view
 * callback runs.
 */
package h.n.i.b2.d.w.y.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.nornera.facebook.data.model.FacebookUser;
import com.nakko.android.voetbalzone.R;

import app.auth.facebook2.CallbackManagerHolder;
import app.keyboard.KeyboardHider;
import app.auth.facebook2.FacebookLoginPermissions;
import app.analytics.mediator.AnalyticsLogger;
import app.home.main.BaseAdFragment;
import app.datetime.AppUtils;
import facebook.login.FacebookLoginContract;
import facebook.login.FacebookLoginPresenter;
import facebook.login.FacebookLoginView;
import app.auth.facebook.FacebookSocialCallback;
import app.fragment.sync.FragmentAction;
import app.facebook.dialog.FacebookSocialDialogKt;

import perform.goal.android.ui.main.GoalTextView;

public class LoginFragment extends BaseAdFragment<LoginView, SessionPresenter> implements LoginView, FacebookLoginView{
    public static final int UNSET = 0;
    /**
     * Set to the host activity in onAttach and cleared in onDetach, so onLoginSuccess skips
     * navigation after detach through its null check.
     */
    public LoginNavigator loginListener;

    public FragmentAction navigator;
    public AnalyticsLogger analytics;
    public GoalTextView backButton;
    public EditText usernameField;
    public EditText passwordField;
    public GoalTextView loginButton;
    public GoalTextView registerButton;
    public GoalTextView forgottenPasswordButton;
    public RelativeLayout facebookButton;

    public Activity activity;
    public RelativeLayout spinner;
    public Context context;

    /**
     * Shadows the presenter inherited from BaseAdFragment: this one serves the Facebook flow,
     * while super.presenter is the session presenter.
     */
    public FacebookLoginContract presenter;
    public CallbackManagerHolder facebookSdk;
    public FacebookLoginPermissions configProvider;
    public KeyboardHider keyboardHelper;

    /**
     * The same instance goes to the confirmation dialog in showUser and to restoreCallback, so one
     * listener receives the user's choice.
     */
    public final FacebookSocialCallback facebookListener = new FacebookSocialCallback() {
        @Override public void onUserConfirmed(FacebookUser user) {
            // The spinner is shown on the UI thread because this callback may arrive off the
            // main thread; registerOrLogIn then starts at once, without waiting for that task.
            activity.runOnUiThread(new ShowLoadingRunnable(LoginFragment.this));
            ((FacebookLoginPresenter) presenter).registerOrLogIn(user);
        }

        // Cancelling the dialog only removes the spinner and makes no presenter call.
        @Override
        public void onCancel() {
            hideSpinner();
        }
    };

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Only an Activity context sets activity and loginListener, and hideSpinner and the
        // Facebook callback use activity without a null check.
        if (context instanceof Activity){
            this.activity =(Activity) context;
            try {
                loginListener = (LoginNavigator) activity;
            } catch (ClassCastException e) {
                // Rethrown with a message, so a host that does not implement LoginNavigator fails
                // at attach time instead of at the first navigation.
                throw new ClassCastException(activity.toString() + " must implement LoginListener");
            }
        }
    }

    @Override public void onDetach() {
        loginListener = null;
        super.onDetach();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_vbz_login, container, false);
        backButton=view.findViewById(R.id.fragment_login_back);
        usernameField=view.findViewById(R.id.fragment_login_username);
        passwordField=view.findViewById(R.id.fragment_login_password);
        loginButton=view.findViewById(R.id.fragment_login_button);
        registerButton=view.findViewById(R.id.fragment_login_register_button);
        forgottenPasswordButton=view.findViewById(R.id.fragment_login_forgotten_password);
        facebookButton=view.findViewById(R.id.fragment_login_facebook_button);
        spinner= view.findViewById(R.id.fragment_login_spinner);
        
        return view;
    }

    @Override public void onDestroy() {
        // Two presenters are released here: the session presenter held by the base class is
        // destroyed, then the Facebook presenter drops its reference to this view.
        super.presenter.destroy();
        presenter.detachView();
        super.onDestroy();

    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        // OR-ing the underline flag keeps the paint flags the view already had.
        forgottenPasswordButton.setPaintFlags(forgottenPasswordButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
       
        // The font name comes from a string resource and is resolved to a Typeface for both input
        // fields.
        usernameField.setTypeface(AppUtils.getTypeface(context,context.getString(com.nornera.dependency.ads.R.string.font_regular)));
        passwordField.setTypeface(AppUtils.getTypeface(context,context.getString(com.nornera.dependency.ads.R.string.font_regular)));


        forgottenPasswordButton.setOnClickListener(new DialogSignInClickListener(this));
        registerButton.setOnClickListener(new DialogRegisterClickListener(this));

        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        backButton.setOnClickListener(new DialogBackClickListener(this));

        // The screen starts with the spinner hidden, and the loading view appears once a Facebook
        // user is confirmed.
        hideSpinner();

        facebookButton.setOnClickListener(new FacebookLoginClickListener(this));
        // Hands the saved state and facebookListener to restoreCallback, the same listener that
        // showDialog receives in showUser.
        FacebookSocialDialogKt.restoreCallback(this, savedInstanceState, facebookListener);
    }

    @Override
    public void showUser(FacebookUser user) {
        hideSpinner();
        FacebookSocialDialogKt.showDialog(this, user, facebookListener);
    }

    @Override public void showLoginPrompt() {
        // The presenter's login prompt is handled the same way as a completed login.
        onLoginSuccess();
    }

    @Override public void showLoggedOut() {
        hideSpinner();
        showGeneralError();

    }

    @Override
    public void onLoginSuccess() {
        // Reports the page and the login event before the keyboard is hidden and the screen is
        // left through the host's back handling.
        pageListener.onOpenLink("Login");
        analytics.trackEvent("login", null);
        hideSpinner();
        keyboardHelper.hideKeyboard(requireActivity());
        if (loginListener != null) {
            loginListener.onBackPressed();
        }
    }

    @Override
    public void showGeneralError() {
        showError(getString(com.nornera.dependency.ads.R.string.error_general));
    }

    @Override
    public void showError(String msg) {
        hideSpinner();
        keyboardHelper.hideKeyboard(requireActivity());
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError2(String msg) {
        hideSpinner();
        showError(msg);
    }

    public final void hideSpinner() {
        // Posted to the UI thread so callers on any thread can hide the spinner;
        // HideLoadingRunnable does the actual toggle on this fragment.
        activity.runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result also goes to the Facebook SDK's callback manager, so a Facebook
        // login result reaches the SDK's registered callbacks.
        facebookSdk.callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
