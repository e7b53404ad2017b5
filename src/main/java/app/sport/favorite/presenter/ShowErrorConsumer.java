/*
 * Error consumer for a TeamPresenter's RxJava subscription: with a view attached it shows the
 * throwable, then hides loading and content.
 */
package app.sport.favorite.presenter;

import app.core.mvp.BasePresenter;
import h.n.i.b2.d.onboarding.search.PickerView;
import io.reactivex.functions.Consumer;

public final class ShowErrorConsumer implements Consumer {
    public final TeamPresenter view;

    public ShowErrorConsumer(TeamPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        BasePresenter presenter = this.view;
        Throwable error = (Throwable) value;

        // The attached view must be a PickerView, or the casts throw ClassCastException.
        if (presenter.hasView()) {
            ((PickerView) presenter.view).showError(error);
            ((PickerView) presenter.view).hideLoading();
            ((PickerView) presenter.view).hideContent();
        }
    }
}
