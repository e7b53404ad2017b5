/*
 * Turns a favourite football competitions result into slot rows, taking the two numbers per
 * competition from the writer of the presenter's configProvider; FavoritesPresenter maps its
 * competitions request through it.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;

import java.util.ArrayList;
import java.util.List;

import app.content.slot.ScoredContentSlot;
import io.reactivex.functions.Function;

public final class CompetitionsMapper implements Function {
    public final FavoritesPresenter presenter;

    public CompetitionsMapper(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    /*
     * Maps the favourite football competitions to slots. The first competition is flagged;
     * unlike the other mappers no empty-state slot is added.
     */
    @Override
    public final Object apply(Object resource) {
        FavoritesPresenter presenter = this.presenter;
        FavoriteContent content = (FavoriteContent) resource;

        ArrayList list = new ArrayList<>();

        // A null content or null competition list returns an empty list.
        if (content != null) {
            List<CompetitionContent> competitions = content.competitions;
            if (competitions != null) {
                boolean isFirst = true;
                for (CompetitionContent compet : competitions) {
                    // isVideoCompatible is checked for every competition; true takes
                    // indexOfFavorite by id and countItems, false takes countTeamsOf by id and
                    // countMatches.
                    if (presenter.sportFilter.isVideoCompatible()) {
                        list.add(new ScoredContentSlot(5, compet,
                                presenter.configProvider.writer.indexOfFavorite(compet.id),
                                presenter.configProvider.writer.countItems(), isFirst));
                    } else {
                        list.add(new ScoredContentSlot(5, compet,
                                presenter.configProvider.writer.countTeamsOf(compet.id),
                                presenter.configProvider.writer.countMatches(), isFirst));
                    }
                    isFirst = false;
                }

                // Slots 7 and 6 are appended whenever the competition list exists, so an empty one
                // yields exactly these two entries and three competitions yield five.
                list.add(new ScoredContentSlot(7));
                list.add(new ScoredContentSlot(6));
            }
        }

        return list;
    }
}
