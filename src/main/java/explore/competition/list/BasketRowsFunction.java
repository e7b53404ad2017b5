/*
 * Map step in the basketball fetch chain. It stores the fetched list on the presenter so that a
 * later resume can redraw it without fetching again. It then builds the rows with or without the
 * trailing more row, according to the presenter's withMoreRow flag.
 */
package explore.competition.list;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import java.util.List;

import app.matchdetail.nav.ViewMarker;
import io.reactivex.functions.Function;

public final class BasketRowsFunction implements Function<List<BasketCompetitionContent>, List<ViewMarker>> {

    public final ExploreCompetitionPresenter presenter;

    public BasketRowsFunction(ExploreCompetitionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<ViewMarker> apply(List<BasketCompetitionContent> basketCompetitionContents) {
        presenter.basketCompetitions = basketCompetitionContents;

        if (presenter.withMoreRow) {
            return presenter.buildBasketRowsWithMore(basketCompetitionContents);
        } else {
            return presenter.buildBasketRows(basketCompetitionContents);
        }
    }

}
