/*
 * Password-reset screen of the login flow: onCreateView binds the email form and links, and
 * onViewCreated reports the "Password" page, sets up the cards and gives each control a listener
 * from this package. Navigation goes through loginListener, the host activity cast to
 * LoginNavigator in onAttach and cleared in onDetach, and every listener here checks it for null.
 * Sending the email is left to SendEmailClickListener and LoginPresenter, whose outcome comes back
 * through showError and showMessage as long toasts.
 */
package h.n.i.b2.d.w.y.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.home.main.BaseAdFragment;
import perform.goal.android.ui.main.GoalTextView;

public class LoginForgetFragment extends BaseAdFragment<LoginForgetView, LoginPresenter> implements LoginForgetView {


    /**
     * Null until onAttach sees an Activity host, and null again after onDetach; click handlers
     * test it before use.
     */
    public LoginNavigator loginListener;

    public Context context;
    public Activity activity;

    public GoalTextView backButton;

    public RelativeLayout senderCard;

    public RelativeLayout senderCardSuccess;

    public GoalTextView backToLoginLink;

    public GoalTextView registerLink;

    public GoalTextView loginButton;

    public GoalTextView sendButton;

    public EditText emailField;


    @Override
    public void pauseAds() {
        super.pauseAds();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
    }

    /**
     * Shows the general error string rather than a message specific to the cause.
     */
    @Override
    public void showError() {
        String message = getString(com.nornera.dependency.ads.R.string.error_general);
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }


    /**
     * A non-Activity context is stored but leaves activity and loginListener unset; an Activity
     * that is not a LoginNavigator fails the attach with a ClassCastException naming it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
            try {
                this.loginListener = (LoginNavigator) this.activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(this.activity.toString() + " must implement LoginListener");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.nakko.android.voetbalzone.R.layout.fragment_vbz_login_forget, container, false);

        this.backButton = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_back);
        this.senderCard = (RelativeLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_sender_card);
        this.senderCardSuccess = (RelativeLayout) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_sender_card_success);
        this.backToLoginLink = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_back_to_login);
        this.registerLink = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_register);
        this.loginButton = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_login_button);
        this.sendButton = (GoalTextView) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_send_button);
        this.emailField = (EditText) view.findViewById(com.nakko.android.voetbalzone.R.id.fragment_login_forget_email_fill);

        return view;
    }

    @Override
    public void onDetach() {
        // Clearing the listener before super.onDetach turns any later click into a no-op instead
        // of a call to a detached host.
        this.loginListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageListener.onOpenLink("Password");
        // ORs bit 8 into each link's paint flags, keeping every flag already set.
        this.backToLoginLink.setPaintFlags(this.backToLoginLink.getPaintFlags() | 8);
        this.registerLink.setPaintFlags(this.registerLink.getPaintFlags() | 8);
        // The form card is visible and the success card INVISIBLE, so the success card keeps its
        // space in the layout.
        this.senderCard.setVisibility(View.VISIBLE);
        this.senderCardSuccess.setVisibility(View.INVISIBLE);

        // Each control gets its own listener holding this fragment; backToLoginLink and
        // loginButton both lead to the language dialog.
        this.backToLoginLink.setOnClickListener(new BackToLoginClickListener(this));

        this.loginButton.setOnClickListener(new LoginButtonClickListener(this));

        this.sendButton.setOnClickListener(new SendEmailClickListener(this));

        this.registerLink.setOnClickListener(new RegisterClickListener(this));

        this.backButton.setOnClickListener(new BackClickListener(this));

    }

    @Override
    public void showMessage(String str) {
        Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
    }
}
