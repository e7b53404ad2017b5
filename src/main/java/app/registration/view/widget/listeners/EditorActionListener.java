/*
 * Sends the EditText's current text, as a String, to the supplied action when the keyboard reports
 * one of three editor actions. Any other action id, such as 3, skips the action.
 */
package app.registration.view.widget.listeners;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.evtedor.registration.view.widget.AuthenticationEditText;

import kotlin.jvm.functions.Function1;

public final class EditorActionListener implements TextView.OnEditorActionListener {
  public final Function1 action;

  public final EditText editText;

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    // reading the static field initialises AuthenticationEditText
    int initMarker = AuthenticationEditText.INIT_MARKER;
    // next, done or previous IME action
    if (actionId == 5 || actionId == 6 || actionId == 7) {
      action.invoke(editText.getText().toString());
    }
    // Returning false leaves the event unhandled, so the TextView still carries out its default
    // handling for the action, such as moving focus on next.
    return false;
  }

  public EditorActionListener(Function1 action, EditText editText) {
    this.action = action;
    this.editText = editText;
  }
}
