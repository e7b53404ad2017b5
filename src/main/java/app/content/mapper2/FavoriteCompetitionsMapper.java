/*
 * Turns a favourites response into a FavoriteContent that holds only competitions; its team list
 * is always empty. Each non-null competition becomes a CompetitionContent with an AreaContent
 * built from its area. A missing competition uuid or name falls back to "", while a missing area
 * uuid or name falls back to null. The mapping runs under the CacheStore class lock, the same lock
 * FavoriteContentMapper takes, so the two never run at once.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.favourite.DataFavorite;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionSearch;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.favorite.FavoriteContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;

import app.betting.converter.CacheStore;
import app.datetime.InputUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;

public final class FavoriteCompetitionsMapper implements Function {
    /**
     * Shared instance; apply keeps no state in fields, so one object can serve every caller.
     */
    public static final FavoriteCompetitionsMapper INSTANCE = new FavoriteCompetitionsMapper();

    public FavoriteCompetitionsMapper() {}

    /**
     * Expects a ResponseWrapper whose data is a DataFavorite, and any other type throws
     * ClassCastException. A null wrapper, null data or null competition list gives an empty result
     * rather than an error.
     */
    @Override
    public final Object apply(Object p1) {
        FavoriteContent content;
        synchronized (CacheStore.class) {
            ResponseWrapper wrapper = (ResponseWrapper) p1;
            ArrayList<CompetitionContent> competitions = new ArrayList<CompetitionContent>();
            if (wrapper != null && wrapper.data != null) {
                if (((DataFavorite) wrapper.data).competitions != null) {
                    for (CompetitionSearch competition : ((DataFavorite) wrapper.data).competitions) {
                        if (competition != null) {
                            // Competitions without an area keep AreaContent.DEFAULT instead of
                            // null.
                            AreaContent areaContent = AreaContent.DEFAULT;
                            if (competition.area != null) {
                                String areaId = String.valueOf(competition.area.id);
                                String safeAreaId = InputUtils.isNotEmptyString(areaId) ? areaId : "";
                                String areaUid = competition.area.uuid;
                                String safeAreaUid = InputUtils.isNotEmptyString(areaUid) ? areaUid : null;
                                String areaName = competition.area.name;
                                areaContent = new AreaContent(safeAreaId, safeAreaUid, InputUtils.isNotEmptyString(areaName) ? areaName : null, false, null, null);
                            }
                            String compUid = competition.uuid;
                            String safeCompUid = InputUtils.isNotEmptyString(compUid) ? compUid : "";
                            String compName = competition.name;
                            // The uuid fills the id slot as well, as the level store and the
                            // competition page key competitions; the second label is always "",
                            // with a new empty list and three false flags.
                            competitions.add(new CompetitionContent(safeCompUid, safeCompUid, InputUtils.isNotEmptyString(compName) ? compName : "", "", areaContent, new ArrayList(), false, false, false, null));
                        }
                    }
                }
            }
            // Teams are an immutable empty list; competitions keep response order with null
            // entries dropped.
            content = new FavoriteContent(Collections.<TeamContent>emptyList(), competitions);
        }
        return content;
    }

}
