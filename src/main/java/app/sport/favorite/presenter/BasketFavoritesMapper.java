/*
 * Turns a basketball favourite-teams result into slot rows, taking each team's level flags from
 * the presenter's settingsStore; FavoritesPresenter maps its basketball-teams request through it.
 */
package app.sport.favorite.presenter;

import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import java.util.ArrayList;
import java.util.List;

import app.content.slot.ScoredContentSlot;
import io.reactivex.functions.Function;

public final class BasketFavoritesMapper implements Function {
    public final FavoritesPresenter presenter;

    public BasketFavoritesMapper(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    /*
     * Maps the favourite basketball teams to slots. The first team is flagged;
     * an empty-state slot is added when the team list is empty.
     */
    @Override
    public final Object apply(Object resource) {
        FavoritesPresenter presenter = this.presenter;
        BasketFavoriteContent content = (BasketFavoriteContent) resource;

        ArrayList list = new ArrayList<>();

        // A null content or null team list returns an empty list, without even the type 8 slot.
        if (content != null) {
            List<BasketTeamContent> teams = content.teams;
            if (teams != null) {
                boolean isFirst = true;
                for (BasketTeamContent team : teams) {
                    // Each team slot gets type 4, the flags looked up by team id, the constant 3,
                    // and true only for the first team.
                    list.add(new ScoredContentSlot(4, team,
                            presenter.settingsStore.getTeamLevelFlags(team.id), 3,
                            isFirst));
                    isFirst = false;
                }

                // After at least one team the slots 7 then 6 are appended, so two teams give four
                // entries and an empty team list gives one.
                if (list.size() > 0) {
                    list.add(new ScoredContentSlot(7));
                    list.add(new ScoredContentSlot(6));
                } else {
                    list.add(new ScoredContentSlot(8));
                }
            }
        }

        return list;
    }
}
