/*
 * Converts a wrapped tables response into one BasketTablesAreaContent per non-null area, serving
 * as an RxJava Function through INSTANCE. Each area's competition names are joined into a single
 * comma-separated string. A missing uuid, name or joined name string becomes null, and a missing
 * response, data block or area list gives an immutable empty list.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.tables.BasketAreaTables;
import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTables;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static app.datetime.InputUtils.isNotEmptyString;

public final class BasketTablesMapper implements Function {
    public static final BasketTablesMapper INSTANCE = new BasketTablesMapper();

    @Override
    public final Object apply(final Object o) {
        // The cast is unchecked, so an argument of another type throws ClassCastException here.
        final ResponseWrapper<DataBasketTables> responseWrapper = (ResponseWrapper<DataBasketTables>) o;
        if (responseWrapper == null || responseWrapper.data == null || responseWrapper.data.areaTables == null) {
            return Collections.emptyList();
        }

        final List<BasketTablesAreaContent> contentList = new ArrayList<>();
        for (final BasketAreaTables mapObj : responseWrapper.data.areaTables) {
            if (mapObj == null) {
                continue;
            }
            // Names are joined with ", " only between items, so A, B and C give "A, B, C".
            // StringBuilder appends a null name as the text "null".
            final StringBuilder competitionNamesBuilder = new StringBuilder();
            if(mapObj.competitions != null){
                for(int i = 0; i < mapObj.competitions.size(); i++){
                    competitionNamesBuilder.append(mapObj.competitions.get(i).name);
                    if(i < mapObj.competitions.size() - 1){
                        competitionNamesBuilder.append(", ");
                    }
                }
            }
            final String safeUuid = isNotEmptyString(mapObj.uuid) ? mapObj.uuid : null;
            final String safeName = isNotEmptyString(mapObj.name) ? mapObj.name : null;
            // An area with no competitions list, or an empty one, joins to empty text and so gets
            // null here.
            final String safeCompetitionNames = isNotEmptyString(competitionNamesBuilder.toString()) ? competitionNamesBuilder.toString() : null;
            // The fourth argument is always null from this mapper.
            contentList.add(new BasketTablesAreaContent(safeUuid, safeName, safeCompetitionNames, null));
        }
        return contentList;
    }
}
