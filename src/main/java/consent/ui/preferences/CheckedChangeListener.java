package consent.ui.preferences;

import android.widget.CompoundButton;
import m.c0.b.l_2;

/**
 * Forwards only the new checked state to the callback; the button itself is dropped.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final l_2 onClicked;

  public CheckedChangeListener(l_2 onClicked) {
    this.onClicked = onClicked;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    onClicked.invoke(isChecked);
  }
}
