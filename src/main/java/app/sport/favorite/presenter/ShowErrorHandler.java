package app.sport.favorite.presenter;

import app.core.mvp.BasePresenter;
import app.ui.matchlist.MatchListView2;
import io.reactivex.functions.Consumer;

public final class ShowErrorHandler implements Consumer {
    public final FavoritesPresenter presenter;

    public ShowErrorHandler(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        BasePresenter presenter = this.presenter;
        Throwable error = (Throwable) value;

        // If the view has been detached, nothing happens. Otherwise the error is shown and both
        // the loading and refreshing indicators are hidden.
        if (presenter.hasView()) {
            ((MatchListView2) presenter.view).showError(error);
            ((MatchListView2) presenter.view).hideLoading();
            ((MatchListView2) presenter.view).hideRefreshing();
        }
    }
}
