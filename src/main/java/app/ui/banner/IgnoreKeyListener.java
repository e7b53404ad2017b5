package app.ui.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Stateless, so one shared instance serves every dialog that uses it.
 */
public final class IgnoreKeyListener implements DialogInterface.OnKeyListener {
  public static final IgnoreKeyListener INSTANCE = new IgnoreKeyListener();

  // Consumes every key so the dialog cannot be dismissed with keys
  @Override // android.content.DialogInterface.OnKeyListener
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
    return true;
  }
}
