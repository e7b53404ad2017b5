/*
 * Copies each emitted Boolean onto the consent switch in the vendors header of the host's binding.
 */
package app.ui.banner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentSwitchObserver implements Observer {
  public final ToggleHost host;

  public ConsentSwitchObserver(ToggleHost toggleHost) {
    this.host = toggleHost;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    ToggleHost host = this.host;
    Boolean checked = (Boolean) obj;
    Intrinsics.checkNotNullParameter(host, "this$0");
    SwitchCompat consentSwitch = host.getBinding().vendorsHeader.consentSwitch;
    // A null emission is rejected by this check before it would be unboxed for setChecked.
    Intrinsics.checkNotNullExpressionValue(checked, "it");
    consentSwitch.setChecked(checked);
  }
}
