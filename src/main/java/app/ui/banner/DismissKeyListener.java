/*
 * Closes the vendor search screen when the back key is released on its dialog.
 */
package app.ui.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DismissKeyListener implements DialogInterface.OnKeyListener {
  public final VendorSearchFragment fragment;

  public DismissKeyListener(VendorSearchFragment vendorSearchFragment) {
    this.fragment = vendorSearchFragment;
  }

  @Override // android.content.DialogInterface.OnKeyListener
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
    VendorSearchFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(keyEvent, "event");
    // Back key released
    if (keyCode == 4 && keyEvent.getAction() == 1) {
      fragment.dismissScreen();
      // Consuming the release stops the dialog from also handling back. Every other key, and the
      // back press itself, returns false and goes to the dialog.
      return true;
    }
    return false;
  }
}
