/*
 * Handles keys on the banner dialog, acting only when the back key is released, and picks the
 * action from the back-button flags in the fragment's OTConfiguration.
 */
package app.ui.banner;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.consent.state.DisplayReasonState;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class BannerBackKeyListener implements DialogInterface.OnKeyListener {
  public final VendorListHostFragment fragment;

  public BannerBackKeyListener(VendorListHostFragment vendorListHostFragment) {
    this.fragment = vendorListHostFragment;
  }

  @Override // android.content.DialogInterface.OnKeyListener
  public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
    VendorListHostFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(keyEvent, "event");
    boolean handled = false;
    // Back key released: honour the configured back button behaviour
    if (keyCode == 4 && keyEvent.getAction() == 1) {
      OTConfiguration otConfiguration = fragment.otConfiguration;
      // With no configuration, or with the back button disabled, control falls through to
      // dispatching a back event and returning false, leaving the key to the dialog's own
      // handling.
      if (otConfiguration != null) {
        Intrinsics.checkNotNull(otConfiguration);
        if (!otConfiguration.isBannerBackButtonDisabled()) {
          OTConfiguration dismissConfiguration = fragment.otConfiguration;
          Intrinsics.checkNotNull(dismissConfiguration);
          // The dismiss-UI flag is checked first, so closeBanner(false, ...) runs even when the
          // close-banner flag is also set. If neither flag is set, the key is not consumed and no
          // event is sent.
          if (dismissConfiguration.isBannerBackButtonDisMissUI()) {
            fragment.closeBanner(false, "Banner - Back");
          } else {
            OTConfiguration closeConfiguration = fragment.otConfiguration;
            Intrinsics.checkNotNull(closeConfiguration);
            if (!closeConfiguration.isBannerBackButtonCloseBanner()) {
              return handled;
            }
            fragment.closeBanner(true, "Banner - Close");
          }
          return true;
        }
      }
      DisplayReasonState backEvent = new DisplayReasonState(18);
      backEvent.eventSource = "Banner - Back";
      fragment.eventHelper.dispatchEvent(backEvent, fragment.eventListener);
    }
    return handled;
  }
}
