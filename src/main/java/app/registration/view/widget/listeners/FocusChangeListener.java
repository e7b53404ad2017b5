/*
 * Hands the EditText's current text, as a String, to the supplied action each time the watched
 * view loses focus. Gaining focus triggers nothing.
 */
package app.registration.view.widget.listeners;

import android.view.View;
import android.widget.EditText;

import com.evtedor.registration.view.widget.AuthenticationEditText;

import kotlin.jvm.functions.Function1;

public final class FocusChangeListener implements View.OnFocusChangeListener {
  public final Function1 action;

  public final EditText editText;

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // reading the static field initialises AuthenticationEditText
    int initMarker = AuthenticationEditText.INIT_MARKER;
    if (!hasFocus) {
      // The text comes from the stored editText, not from the view argument, so the reported field
      // need not be the view this listener is attached to.
      action.invoke(editText.getText().toString());
    }
  }

  public FocusChangeListener(Function1 action, EditText editText) {
    this.action = action;
    this.editText = editText;
  }
}
