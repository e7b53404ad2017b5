/*
 * Holds the competitions the fragment last received and the favourites store; the fragment's
 * accept and the row star click both read these to build rows with each favourite flag.
 */
package basketball.team.competitions;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import h.n.i.a2.favorites.api.CompetitionFavorites;

import java.util.List;

public class CompetitionsPresenter extends BasePresenter<CompetitionsView> {
    public List<BasketCompetitionContent> competitions;
    public final CompetitionFavorites favorites;

    public CompetitionsPresenter(CompetitionFavorites competitionFavorites) {
        this.favorites = competitionFavorites;
    }
}
