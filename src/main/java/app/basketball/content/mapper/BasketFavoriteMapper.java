/*
 * Builds favourite content from a basketball favourites response: each non-null team favourite
 * becomes a BasketTeamContent, and the second list passed to the result is always empty. A missing
 * wrapper, data block or favourites list gives content with no teams.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.favourite.DataBasketFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.team.Team;
import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent;
import com.evtedor.livescores.domain.capabilities.basketball.team.BasketTeamContent;

import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BasketFavoriteMapper implements Function<ResponseWrapper<DataBasketFavorite>, BasketFavoriteContent> {
    public final static BasketFavoriteMapper instance = new BasketFavoriteMapper();

    @Override
    public BasketFavoriteContent apply(ResponseWrapper<DataBasketFavorite> dataBasketFavoriteResponseWrapper) {

        final List<BasketTeamContent> teamFavoriteContents = new ArrayList<>();

        if (dataBasketFavoriteResponseWrapper != null
                && dataBasketFavoriteResponseWrapper.data != null
                && dataBasketFavoriteResponseWrapper.data.teamFavorites != null)
            for (Team favorite : dataBasketFavoriteResponseWrapper.data.teamFavorites) {
                // Null entries are skipped, so the output can be shorter than the input list; the
                // remaining teams keep their order.
                if (favorite != null) {

                    String uuid = favorite.uuid;
                    // Fields that InputUtils.isNotEmptyString rejects become empty strings; for
                    // example, a team with uuid "t1" and a rejected name maps to ("t1", "",
                    // tlaName).
                    if (!InputUtils.isNotEmptyString(uuid)) uuid = "";

                    String name = favorite.name;
                    if (!InputUtils.isNotEmptyString(name)) name = "";

                    String tlaName = favorite.tlaName;
                    if (!InputUtils.isNotEmptyString(tlaName)) tlaName = "";

                    teamFavoriteContents.add(new BasketTeamContent(uuid,name,tlaName));
                }
            }

        // Collections.emptyList is immutable, so callers cannot add to the second list.
        return new BasketFavoriteContent(teamFavoriteContents, Collections.emptyList());
    }
}
