/*
 * Saves each emitted list in TeamPresenter's pendingAreas before passing the same list to
 * showInitials, so the field holds the list by the time showInitials runs.
 */
package app.sport.favorite.presenter;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class StoreItemsConsumer implements Consumer {
    public final TeamPresenter view;

    public StoreItemsConsumer(TeamPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object items) {
        TeamPresenter presenter = this.view;

        List registered = presenter.pendingAreas = (List) items;
        presenter.showInitials(registered);
    }
}
