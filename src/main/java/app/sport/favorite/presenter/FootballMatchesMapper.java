/*
 * Filters a football match list to those whose uuid configProvider.reader reports as subscribed
 * and turns them into slot rows; FavoritesPresenter maps its football-matches fetch through it.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;

import java.util.ArrayList;
import java.util.List;

import app.content.slot.ScoredContentSlot;
import io.reactivex.functions.Function;

public final class FootballMatchesMapper implements Function {
    public final FavoritesPresenter presenter;

    public FootballMatchesMapper(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    /*
     * Maps the football matches to slots, keeping only the tracked ones.
     * The first added match is flagged; an empty-state slot is added when none is kept.
     * */
    @Override
    public final Object apply(Object matches) {
        FavoritesPresenter presenter = this.presenter;
        // The input must be a non-null list of MatchContent.
        List matchList = (List) matches;
        ArrayList list = new ArrayList<>();

        boolean isFirst = true;
        for (MatchContent match : (List<MatchContent>) matchList) {
            if (presenter.configProvider.reader.isSubscribed(match.getMatchUuid())) {
                // With isVideoCompatible true the slot takes countMatchesOf and the constant 9,
                // otherwise indexOfTeam and 8.
                if (presenter.sportFilter.isVideoCompatible()) {
                    list.add(new ScoredContentSlot(1, match,
                            presenter.configProvider.reader.countMatchesOf(match.getMatchUuid()),
                            9, isFirst));
                } else {
                    list.add(new ScoredContentSlot(1, match,
                            presenter.configProvider.reader.indexOfTeam(match.getMatchUuid()),
                            8, isFirst));
                }
                // isFirst clears only after a kept match, so skipped matches never take the flag.
                isFirst = false;
            }
        }

        // No kept match gives just the type 8 slot, while two kept matches give four entries.
        if (list.size() > 0) {
            list.add(new ScoredContentSlot(7));
            list.add(new ScoredContentSlot(6));
        } else {
            list.add(new ScoredContentSlot(8));
        }

        return list;
    }
}
