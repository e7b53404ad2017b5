/*
 * Handles a failed team load. When a view is attached, it logs the error, hides the spinner and
 * shows the error card, which retries when tapped.
 */
package app.explore.teamlist;

final class TeamsErrorConsumer implements io.reactivex.functions.Consumer {
    private final ExploreTeamPresenter presenter;

    TeamsErrorConsumer(ExploreTeamPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        Throwable error = (Throwable) result;

                ExploreTeamPresenter presenter = this.presenter;
                if (presenter.hasView()) {
                    presenter.view.showError(error);
                    presenter.view.hideLoading();
                    presenter.view.showError();
                }
    }
}
