/*
 * Fetches the tables of the area named by areaKey and maps them with a TablesMapper built from the
 * same holder that supplies the source.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.table.TableContent;

import app.explore.repo.Request;
import app.content.mapper2.TableMapperHolder;
import app.content.mapper2.TablesMapper;

import io.reactivex.Observable;

import java.util.List;

/**
 * A request for the tables of one area.
 */
public class TableContentRequest implements Request<List<TableContent>> {

    public final TableMapperHolder holder;
    public String language;
    public String country;
    public String areaKey;

    public TableContentRequest(TableMapperHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<List<TableContent>> execute() {
        // A new mapper is created on each execute.
        return holder.source.fetchTablesArea(language, country, areaKey)
                .map(new TablesMapper(holder));
    }
}
