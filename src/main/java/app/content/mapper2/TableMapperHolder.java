/*
 * Groups the tables API with two converters: dataMapper, used by TableDataMapper, and
 * tablesMapper, used by TablesMapper. All three fields are public and can be reassigned after
 * construction.
 */
package app.content.mapper2;

import app.api.football.TablesApi;
import app.tables.convert.TableContentConverter;
import app.tables.convert.TablesAreaConverter;

public class TableMapperHolder {

    public TableContentConverter tablesMapper;
    public TablesAreaConverter dataMapper;
    public TablesApi source;

    public TableMapperHolder(TablesApi tableSource, TablesAreaConverter dataHolderConverter, TableContentConverter tablesConverter) {
        source = tableSource;
        dataMapper = dataHolderConverter;
        tablesMapper = tablesConverter;
    }


}
