/*
 * Delivers mapped rows to the presenter's view on the main thread, first through updateTeams and
 * then with a refresh; it does nothing once the presenter has no view.
 */
package app.competition.paper.content;

import app.matchdetail.nav.ViewMarker;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class TopTeamsListConsumer implements Consumer<List<ViewMarker>> {
    public final TopTeamsPresenter presenter;

    public TopTeamsListConsumer(TopTeamsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<ViewMarker> rows) {
        TopTeamsPresenter presenter = this.presenter;
        if (presenter.hasView()) {
            presenter.view.updateTeams(rows);
            presenter.view.refresh();
        }
    }
}
