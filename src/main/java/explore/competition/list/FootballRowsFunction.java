/*
 * Map step in the football fetch chain. It saves the fetched list into
 * presenter.footballCompetitions for later redraws on resume. It then calls
 * buildFootballRowsWithMore or buildFootballRows, chosen by withMoreRow; both return an empty list
 * for null or empty input.
 */
package explore.competition.list;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import java.util.List;

import app.matchdetail.nav.ViewMarker;
import io.reactivex.functions.Function;

public final class FootballRowsFunction implements Function<List<CompetitionContent>, List<ViewMarker>> {

    public final ExploreCompetitionPresenter presenter;

    public FootballRowsFunction(ExploreCompetitionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final List<ViewMarker> apply(List<CompetitionContent> it) {
        presenter.footballCompetitions = it;
        if (presenter.withMoreRow) {
            return presenter.buildFootballRowsWithMore(it);
        } else {
            return presenter.buildFootballRows(it);
        }
    }
}
