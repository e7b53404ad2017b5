/*
 * Turns a basketball favorites response into BasketFavoriteContent that holds competitions only.
 * Every non-null CompetitionSearch becomes a BasketCompetitionContent whose area is converted to
 * an AreaContent. The mapper keeps no state and is offered as the shared INSTANCE.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.favourite.DataBasketFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.basketball.favorite.BasketFavoriteContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import app.datetime.InputUtils;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BasketFavoriteCompetitionsMapper implements Function {

    public static final BasketFavoriteCompetitionsMapper INSTANCE = new BasketFavoriteCompetitionsMapper();

    /**
     * Maps a favorites response: competitions only, with an always-empty first list.
     */
    @Override
    public Object apply(Object o) {
        // Unchecked cast, so an input that is not a ResponseWrapper throws ClassCastException.
        ResponseWrapper<DataBasketFavorite> wrapper = (ResponseWrapper<DataBasketFavorite>)o;

        List<BasketCompetitionContent> competitionContents = new ArrayList<>();

        // A null wrapper, data or competitions list skips the loop and yields content with two
        // empty lists rather than an error.
        if (wrapper!=null&&wrapper.data!=null&&wrapper.data.competitions!=null) {
            for (CompetitionSearch s : wrapper.data.competitions) {
                // Null entries are skipped, so the output can be shorter than the input list.
                if (s != null) {

                    // Without an area the competition keeps AreaContent.EMPTY. With one, an area
                    // uuid or name that InputUtils rejects becomes null, whereas the competition's
                    // own uuid and name fall back to an empty string.
                    AreaContent country = AreaContent.EMPTY;
                    if (s.area != null) {
                        country = new AreaContent(
                                (InputUtils.isNotEmptyString(String.valueOf(s.area.id))?
                                        String.valueOf(s.area.id) : ""),
                                (InputUtils.isNotEmptyString(s.area.uuid)?s.area.uuid:null),
                                (InputUtils.isNotEmptyString(s.area.name)?s.area.name:null),
                                false, null, null);
                    }
                    // Example: uuid u1, name N and no area give u1, N, an empty third value,
                    // AreaContent.EMPTY, a new empty list, false and null.
                    competitionContents.add(new BasketCompetitionContent(
                            InputUtils.isNotEmptyString(s.uuid) ? s.uuid : "",//String key
                            InputUtils.isNotEmptyString(s.name) ? s.name : "",
                            "", country,new ArrayList<>(), false, null));
                }
            }
        }

        // The first argument is always empty; this mapper fills only the competition side.
        return new BasketFavoriteContent(Collections.emptyList(), competitionContents);
    }
}
