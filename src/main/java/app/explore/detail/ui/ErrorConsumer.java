/*
 * On a failed load with a view attached, logs the throwable through the view, hides the spinner
 * and shows the tappable error card; loaded is left as it was, so a later resume retries the load.
 */
package app.explore.detail.ui;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final ExplorePresenterImpl presenter;

    @Override
    public final void accept(Object obj) {
        ExplorePresenterImpl presenter = this.presenter;
        Throwable throwable = (Throwable) obj;
        if (presenter.hasView()) {
            presenter.view.showError(throwable);
            presenter.view.hideLoading();
            presenter.view.showError();
        }
    }

    public ErrorConsumer(ExplorePresenterImpl explorepresenterimpl) {
        this.presenter = explorepresenterimpl;
    }
}
