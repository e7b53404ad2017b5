/*
 * Turns a wrapped explore-competitions response into a flat list of BasketCompetitionContent,
 * serving as an RxJava Function through the stateless INSTANCE. The raw Object is cast to the
 * wrapper, and each non-null competition is mapped with its area, or AreaContent.EMPTY when the
 * area is absent. Missing strings fall back to empty text, or to null for the area uuid and name.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.data.entities.shared.explore.CompetitionExplore;
import com.evtedor.livescores.data.entities.shared.explore.DataExploreCompetitionsList;
import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.datetime.InputUtils.isNotEmptyString;

/**
 * Holds no fields, so the single INSTANCE can be shared by any number of streams.
 */
public final class BasketCompetitionsMapper implements Function {
    public static final BasketCompetitionsMapper INSTANCE = new BasketCompetitionsMapper();

    @Override
    public final Object apply(final Object o) {
        // The cast is unchecked: an argument of another type fails here with ClassCastException
        // before any null check runs.
        final ResponseWrapper<DataExploreCompetitionsList> responseWrapper = (ResponseWrapper<DataExploreCompetitionsList>) o;
        // A missing wrapper, data block or list gives an immutable empty list rather than null, so
        // callers can always iterate the result.
        if (responseWrapper == null || responseWrapper.data == null || responseWrapper.data.competitionList == null) {
            return Collections.emptyList();
        }

        final List<BasketCompetitionContent> contentList = new ArrayList<>();
        for (final CompetitionExplore mapObj : responseWrapper.data.competitionList) {
            // Null entries are dropped, so the output can be shorter than the input list.
            if (mapObj == null) {
                continue;
            }
            // The area id is turned into text with String.valueOf and falls back to empty text,
            // while a missing area uuid or name becomes null rather than empty text.
            final AreaContent safeAreaContent = mapObj.area != null ?
                    new AreaContent(
                            isNotEmptyString(String.valueOf(mapObj.area.id)) ? String.valueOf(mapObj.area.id) : "",
                            isNotEmptyString(mapObj.area.uuid) ? mapObj.area.uuid : null,
                            isNotEmptyString(mapObj.area.name) ? mapObj.area.name : null,
                            false,
                            null,
                            null) :
                    AreaContent.EMPTY;
            // Each competition gets its own new empty seasons list; nothing fills it here.
            final List emptySeasons = new ArrayList<>();
            contentList.add(new BasketCompetitionContent(
                    isNotEmptyString(mapObj.uuid) ? mapObj.uuid : "",
                    isNotEmptyString(mapObj.name) ? mapObj.name : "",
                    isNotEmptyString(mapObj.seasonName) ? mapObj.seasonName : "",
                    safeAreaContent,
                    emptySeasons,
                    false,
                    null));
        }
        return contentList;
    }
}
