package app.consent.presentation;

import android.view.View;
import android.widget.ProgressBar;
import m.c0.c.k_2;

public final class LoadingClickListener implements android.view.View.OnClickListener {
  public final CategoryFragment fragment;

  public LoadingClickListener(CategoryFragment categoryFragment) {
    this.fragment = categoryFragment;
  }

  @Override
  public final void onClick(View view) {
    CategoryFragment fragment = this.fragment;
    int n = CategoryFragment.FLAGS;
    ProgressBar loadingIndicator = fragment.loadingIndicator;
    // The indicator is set up after construction; clicking before then throws instead of failing
    // silently.
    if (loadingIndicator == null) {
      k_2.o("loadingIndicator");
      throw null;
    }
    // Shows the indicator before the presenter call so the user sees progress at once.
    loadingIndicator.setVisibility(0);
    fragment.getPresenter().onConfirmClicked();
  }
}
