/*
 * Holds the state shared between the competitions view and its row clicks: the team's last
 * competition list and the favourite store.
 */
package app.ralnevex;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;

import app.core.mvp.BasePresenter;
import app.core.mvp.Presenter;
import app.favorite.team.CompositeFavoriteStore;

import java.util.List;

public class RalneVexPresenter extends BasePresenter<RalneVexView> {
    /**
     * Set by the fragment's onResult and read on star taps to rebuild the rows; null until the
     * first result arrives.
     */
    public List<CompetitionContent> competitions;
    public final CompositeFavoriteStore favouriteManager;

    public RalneVexPresenter(CompositeFavoriteStore favoriteStore) {
        favouriteManager = favoriteStore;
    }
}
