/*
 * Holds the team id and the latest result and fixture lists, and turns a match list into a flat
 * list of rows. Each section has a title, then a competition header before each run of consecutive
 * matches that share a competition name, followed by the match rows. The fixtures section adds a
 * divider above its title and marks each row with a favourite flag read from the store. The
 * fragment and the favourite click handler both call these builders.
 */
package basketball.team.matches;

import com.nornera.dependency.ads.R;
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchRow;
import com.evtedor.livescores.presentation.ui.basketball.team.matches.row.BasketTeamMatchesCompetitionRow;
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.datetime.InputUtils;
import h.n.i.a2.favorites.api.MatchFavoriteStore;
import app.matchdetail.nav.ViewMarker;

import java.util.ArrayList;
import java.util.List;

public class TeamMatchesPresenter
        extends BasePresenter<TeamMatchesView>
 {

    /**
     * It is assigned the team's id, not its name.
     */
    public String teamName;
    public List<BasketMatchContent> results;
    public List<BasketMatchContent> fixtures;
    public final MatchFavoriteStore favouritesRepository;

    public TeamMatchesPresenter(MatchFavoriteStore favouritesRepository) {
        this.favouritesRepository = favouritesRepository;
    }

    public final List<ViewMarker> createResultRows(List<BasketMatchContent> results) {

        List<ViewMarker> items = new ArrayList<>();
        if (results != null && results.size() > 0) {
            items.add(new TitleRow(R.string.resultats, true));
            // Grouping only compares each match with the one before it. Competition names A, A, B,
            // A produce headers A, B, A. Null matches and matches with a null competition name are
            // skipped, but match.competition itself must not be null.
            String competitionId = "";
            for (BasketMatchContent match : results) {
                if(match != null && competitionId.equals(match.competition.name)) {
                    // Add match
                    items.add(new BasketTeamMatchRow(match, false, teamName, false, true));
                } else if(match != null && match.competition.name != null) {
                    // Add new competition
                    items.add(new BasketTeamMatchesCompetitionRow(match.competition.name));
                    // Add match
                    items.add(new BasketTeamMatchRow(match, false, teamName, true, true));
                    // Reset
                    competitionId = match.competition.name;
                }
            }
        }
        return items;
    }

    public final List<ViewMarker> createFixturesRows(List<BasketMatchContent> fixtures) {

        List<ViewMarker> items = new ArrayList<>();
        if (fixtures != null && fixtures.size() > 0) {
            // Add fixtures title
            items.add(new BlueDividerRow());
            items.add(new TitleRow(R.string.fixtures_lower, true));
            String competitionId = "";
            for (BasketMatchContent match : fixtures) {
                boolean isFavorite = false;
                // The favourite state is read from the store now and fixed in the row, so a row
                // must be rebuilt to show a change.
                if (match != null && InputUtils.isNotEmptyString(match.id)) {
                    isFavorite = favouritesRepository.isMatchFavorite(match.id);
                }

                if(match != null && competitionId.equals(match.competition.name)) {
                    // Add match
                    items.add(new BasketTeamMatchRow(match, isFavorite, teamName, false, false));
                } else if(match != null && match.competition.name != null) {
                    // Add new competition
                    items.add(new BasketTeamMatchesCompetitionRow(match.competition.name));
                    // Add match
                    items.add(new BasketTeamMatchRow(match, isFavorite, teamName, true, false));
                    // Reset
                    competitionId = match.competition.name;
                }
            }
        }
        return items;
    }
}
