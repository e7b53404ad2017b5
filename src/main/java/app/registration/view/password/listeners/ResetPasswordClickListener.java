/*
 * On click, reads the current contents of the form's email input and hands them to the form's
 * reset-password callback. The email pattern is only read, not matched, here.
 */
package app.registration.view.password.listeners;

import android.view.View;

import com.evtedor.registration.view.card.password.ResetPasswordWithEmailForm;

import java.util.regex.Pattern;

public final class ResetPasswordClickListener implements View.OnClickListener {
  public final ResetPasswordWithEmailForm form;

  @Override
  public final void onClick(View view) {
    // reading the static field initialises ResetPasswordWithEmailForm
    Pattern emailPattern = ResetPasswordWithEmailForm.EMAIL_PATTERN;
    // The input is read at click time, not when the listener is built, so the callback gets
    // whatever is in the field at that moment.
    form.getOnResetPasswordClicked().invoke(form.emailInput.getText());
  }

  public ResetPasswordClickListener(ResetPasswordWithEmailForm form) {
    this.form = form;
  }
}
