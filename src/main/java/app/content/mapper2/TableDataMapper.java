/*
 * Converts a tables response by passing its DataTables payload to the holder's dataMapper. A null
 * response or null data returns an immutable empty list instead.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.table.DataTables;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Objects;

public final class TableDataMapper implements Function {
    public final TableMapperHolder mappers;

    public TableDataMapper(TableMapperHolder mappers2) {
        mappers = mappers2;
    }

    @Override
    public final Object apply(Object p1) {
        TableMapperHolder mappers2 = mappers;
        // A null holder throws NullPointerException here, before the input is examined.
        Objects.requireNonNull(mappers2);
        if (p1 != null) {
            ResponseWrapper wrapper = (ResponseWrapper) p1;
            if (wrapper.data != null) {
                return mappers2.dataMapper.convert((DataTables) wrapper.data);
            }
        }
        return Collections.emptyList();
    }

}
