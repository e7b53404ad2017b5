/*
 * On click, shows the category fragment's loading indicator and then tells its presenter to retry,
 * so progress is visible while the retry runs.
 */
package app.consent.presentation;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements android.view.View.OnClickListener {
  public final CategoryFragment fragment;

  public RetryClickListener(CategoryFragment categoryFragment) {
    this.fragment = categoryFragment;
  }

  @Override
  public final void onClick(View view) {
    CategoryFragment fragment = this.fragment;
    int n = CategoryFragment.FLAGS;
    ProgressBar loadingIndicator = fragment.loadingIndicator;
    // A click before the indicator is set throws the Kotlin uninitialized-property exception, so
    // the presenter is never reached.
    if (loadingIndicator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
      throw null;
    }
    loadingIndicator.setVisibility(View.VISIBLE);
    fragment.getPresenter().onRetryClicked();
  }
}
