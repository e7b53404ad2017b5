package app.tutorial.searchteam;

/**
 * Error handler for the team search request: it logs the throwable, hides the spinner and shows
 * the error card, in that order. If no view is attached, the error is dropped.
 */
public final class ErrorConsumer implements io.reactivex.functions.Consumer {
   public final TeamSearchPresenter presenter;

   @Override
   public final void accept(Object o) {
      TeamSearchPresenter presenter = this.presenter;
      Throwable throwable = (Throwable) o;
      if (presenter.hasView()) {
         presenter.view.showError(throwable);
         presenter.view.hideLoading();
         presenter.view.showError();
      }
   }

   public ErrorConsumer(TeamSearchPresenter presenter) {
      this.presenter = presenter;
   }
}
