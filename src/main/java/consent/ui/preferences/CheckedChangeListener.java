/*
 * Adapts a compound button's checked-state change to a Kotlin function, passing only the new
 * checked value and ignoring which button changed.
 */
package consent.ui.preferences;

import android.widget.CompoundButton;
import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final Function1 onClicked;

  public CheckedChangeListener(Function1 onClicked) {
    this.onClicked = onClicked;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    onClicked.invoke(isChecked);
  }
}
