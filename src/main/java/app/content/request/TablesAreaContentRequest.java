/*
 * Fetches the table areas for language and country from the holder's source and maps the response
 * with a TableDataMapper built on that holder, creating one new mapper per execute.
 */
package app.content.request;

import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent;

import app.explore.repo.Request;
import app.content.mapper2.TableDataMapper;
import app.content.mapper2.TableMapperHolder;

import io.reactivex.Observable;

import java.util.List;

public class TablesAreaContentRequest implements Request<List<TablesAreaContent>> {

    public final TableMapperHolder holder;

    public String language;
    public String country;

    public TablesAreaContentRequest(TableMapperHolder holder) {
        this.holder = holder;
    }

    @Override
    public Observable<List<TablesAreaContent>> execute() {
        return holder.source.fetchTables(language, country).map(new TableDataMapper(holder));
    }
}
