/*
 * Validates the register form on submit and, when it passes, builds a RegistrationRequest and
 * sends it through the fragment's RegistrationPresenter. Each invalid field gets focus and an
 * error. Submission also needs the terms box ticked. The outcome goes to a ResponseHandler and an
 * ErrorReference built on the same presenter.
 */
package app.register;

import android.view.View;

import com.nornera.dependency.ads.R;

import java.util.Objects;

import app.account.RegistrationRequest;
import app.datetime.InputUtils;
import app.helpers.StringHelpers;
import app.home.main.BaseAdFragment;

public final class SubmitClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    @Override
    public final void onClick(View v) {
        RegistrationPresenter registrationPresenter;
        // z is the overall validity. Each check copies it forward and can only clear it, so every
        // failing field gets its error and the last failing field keeps focus. For example, with a
        // blank username and a bad email, both get errors and the email field ends focused.
        boolean z = true;
        boolean z2 = this.fragment.isNotBlank(this.fragment.usernameField.getText().toString());
        if (!z2) {
            this.fragment.usernameField.requestFocus();
            this.fragment.usernameField.setError(this.fragment.context.getString(R.string.mandatory_field));
            z = false;
        }

        boolean z3 = z;
        // The email must be non-blank and pass InputUtils.isValidEmail. Both failures show the
        // same mandatory-field message.
        if (!this.fragment.isNotBlank(this.fragment.emailField.getText().toString()) || !InputUtils.isValidEmail(this.fragment.emailField.getText().toString())) {
            this.fragment.emailField.requestFocus();
            this.fragment.emailField.setError(this.fragment.context.getString(R.string.mandatory_field));
            z3 = false;
        }

        boolean z4 = z3;
        // The password is checked only for blankness; the full name is not validated at all.
        if (!this.fragment.isNotBlank(this.fragment.passwordField.getText().toString())) {
            this.fragment.passwordField.requestFocus();
            this.fragment.passwordField.setError(this.fragment.context.getString(R.string.mandatory_field));
            z4 = false;
        }

        // The first spinner entry is sent as "1", the other one as "2"
        String str = this.fragment.genderSpinner.getSelectedItemPosition() == 0 ? "1" : "2";
        // Birth date in dd-MM-yyyy form
        String concatFive = StringHelpers.concatFive(String.format("%02d", Integer.valueOf(this.fragment.datePicker.getDayOfMonth())), "-", String.format("%02d", Integer.valueOf(this.fragment.datePicker.getMonth() + 1)), "-", String.format("%04d", Integer.valueOf(this.fragment.datePicker.getYear())));
        // With the terms box unchecked nothing is sent and no error is shown. The gender code and
        // date string above are built either way.
        if (this.fragment.termsCheckBox.isChecked() && z4) {
            registrationPresenter = ((BaseAdFragment<RegisterView, RegistrationPresenter>) this.fragment).presenter;
            // Username, password and email are trimmed, while the full name is sent as typed; for
            // example "  ann " is sent as "ann".
            String trim = this.fragment.usernameField.getText().toString().trim();
            String trim2 = this.fragment.passwordField.getText().toString().trim();
            String obj = this.fragment.fullNameField.getText().toString();
            String trim3 = this.fragment.emailField.getText().toString().trim();
            // A null presenter throws NullPointerException here, before progress is shown or
            // anything is sent.
            Objects.requireNonNull(registrationPresenter);
            // Progress appears only if a view is currently attached to the presenter.
            RegisterView registerView = registrationPresenter.view;
            if (registerView != null) {
                registerView.showLoading();
            }
            // The request fields are, in order: username, password, full name, email, gender code
            // and date. The date comes from DatePicker's zero-based month plus one, so month index
            // 0 becomes "01", a day of 7 becomes "07", and the year is padded to four digits.
            RegistrationRequest registrationRequest = new RegistrationRequest(trim, trim2, obj, trim3, str, concatFive);
            // The repository's send call is handed to the scheduler together with the presenter,
            // and the reply goes to the ResponseHandler or, on failure, to the ErrorReference.
            registrationPresenter.scheduler.subscribeSingle(registrationPresenter, registrationPresenter.registrationRepository.sendRequest(registrationRequest), new ResponseHandler(registrationPresenter), new ErrorReference(registrationPresenter));
        }
    }

    public SubmitClickListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }
}
