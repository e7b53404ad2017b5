/*
 * Filters a basketball match list down to favourites using the presenter's favoriteSync and turns
 * the kept matches into slot rows for the favourites list.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent;

import java.util.ArrayList;
import java.util.List;

import app.content.slot.ScoredContentSlot;
import io.reactivex.functions.Function;

public final class BasketMatchesMapper implements Function {
    public final FavoritesPresenter presenter;

    public BasketMatchesMapper(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    /*
     * Maps the basketball matches to slots, keeping only the favourite ones.
     * The first added match is flagged; an empty-state slot is added when none is kept.
     * */
    @Override
    public final Object apply(Object matches) {
        FavoritesPresenter presenter = this.presenter;
        // The input must be a non-null list of BasketMatchContent, as it is iterated directly.
        List matchList = (List) matches;
        ArrayList list = new ArrayList<>();

        boolean isFirst = true;
        for (BasketMatchContent match : (List<BasketMatchContent>) matchList) {
            if (presenter.favoriteSync.isMatchFavorite(match.id)) {
                list.add(new ScoredContentSlot(2, match,
                        presenter.favoriteSync.getMatchLevelFlags(match.id), 3, isFirst));
                // isFirst clears only after a kept match, so the first favourite is flagged even
                // if earlier matches were skipped.
                isFirst = false;
            }
        }

        // Example: three matches with only the second a favourite give one flagged slot plus slots
        // 7 and 6, three entries.
        if (list.size() > 0) {
            list.add(new ScoredContentSlot(7));
            list.add(new ScoredContentSlot(6));
        } else {
            list.add(new ScoredContentSlot(8));
        }

        return list;
    }
}
