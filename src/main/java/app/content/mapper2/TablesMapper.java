/*
 * Maps a response whose data is DataTablesArea to converted table content by passing its tables
 * list to the holder's tablesMapper. A null response, null data or null tables list gives an
 * immutable empty list.
 */
package app.content.mapper2;

import com.evtedor.livescores.data.entities.football.table.DataTablesArea;
import com.evtedor.livescores.data.entities.football.table.Tables;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import app.tables.convert.TableContentConverter;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TablesMapper implements Function {
    public final TableMapperHolder mappers;

    public TablesMapper(TableMapperHolder mappers2) {
        mappers = mappers2;
    }

    @Override
    public final Object apply(Object p1) {
        TableMapperHolder mappers2 = mappers;
        // The holder must be non-null even for null input, because this check runs first.
        Objects.requireNonNull(mappers2);
        if (p1 != null) {
            ResponseWrapper wrapper = (ResponseWrapper) p1;
            if (wrapper.data != null) {
                List<Tables> tables = ((DataTablesArea) wrapper.data).tables;
                if (tables != null) {
                    // tablesMapper must be a TableContentConverterImpl or the cast throws; the
                    // second argument is always null here.
                    return ((TableContentConverter.TableContentConverterImpl) mappers2.tablesMapper).convertTables(tables, null);
                }
            }
        }
        return Collections.emptyList();
    }

}
