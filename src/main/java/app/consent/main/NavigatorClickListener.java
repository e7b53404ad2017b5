/*
 * Opens the preference center when the bound view is clicked, using the navigator held by the main
 * fragment passed in.
 */
package app.consent.main;

import android.view.View;
import app.consent.navigation.ConsentNavigator;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorClickListener implements android.view.View.OnClickListener {
  public final MainFragment fragment;

  public NavigatorClickListener(MainFragment mainFragment) {
    this.fragment = mainFragment;
  }

  @Override
  public final void onClick(View view) {
    MainFragment fragment = this.fragment;
    int k = MainFragment.initialValue;
    ConsentNavigator navigator = fragment.navigator;
    // The navigator must be set before any click; otherwise the Kotlin runtime throws an
    // uninitialized-property exception and nothing is shown.
    if (navigator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("navigator");
      throw null;
    }
    navigator.showPreferenceCenter();
  }
}
