package app.consent.main;

import android.view.View;
import android.widget.ProgressBar;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements android.view.View.OnClickListener {
  public final MainFragment fragment;

  public ConfirmClickListener(MainFragment mainFragment) {
    this.fragment = mainFragment;
  }

  @Override
  public final void onClick(View view) {
    MainFragment fragment = this.fragment;
    int k = MainFragment.initialValue;
    ProgressBar loadingIndicator = fragment.loadingIndicator;
    // A click before the indicator is set up throws.
    if (loadingIndicator == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadingIndicator");
      throw null;
    }
    loadingIndicator.setVisibility(View.VISIBLE);
    MainPresenterImpl presenter = (MainPresenterImpl) fragment.getPresenter();
    // acceptAllConsents() is called here to build the work; the scheduler decides where it runs, and
    // the success and error callbacks go to the presenter.
    presenter.getScheduler().subscribeCompletable(presenter, presenter.getUserPurposeManager().acceptAllConsents(), new AcceptAllAction(presenter), new LogErrorAction(presenter));
  }
}
