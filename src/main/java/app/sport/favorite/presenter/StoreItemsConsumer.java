package app.sport.favorite.presenter;

import java.util.List;

import k.a.b0.c;

public final class StoreItemsConsumer implements c {
    public final TeamPresenter view;

    public StoreItemsConsumer(TeamPresenter view) {
        this.view = view;
    }

    @Override
    public final void accept(Object items) {
        TeamPresenter presenter = this.view;

        // The items are stored on the presenter before showInitials is called, so the presenter
        // already holds them at the time of the call.
        List registered = presenter.pendingAreas = (List) items;
        presenter.showInitials(registered);
    }
}
