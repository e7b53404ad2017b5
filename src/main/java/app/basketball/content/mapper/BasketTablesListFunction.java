/*
 * Maps a wrapped basketball tables response to a list of table contents through
 * ContentMapper.toBasketTableContents. When the wrapper, its data or its tables list is null, it
 * returns Collections.emptyList(), which cannot be modified, so callers must not add to it.
 */
package app.basketball.content.mapper;

import com.evtedor.livescores.data.entities.basketball.tables.DataBasketTablesArea;
import com.evtedor.livescores.data.entities.shared.ResponseWrapper;

import app.content.mapper.ContentMapper;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent;

public final class BasketTablesListFunction implements Function<ResponseWrapper<DataBasketTablesArea>, List<BasketTableContent>> {
    public static final BasketTablesListFunction instance = new BasketTablesListFunction();

    @Override
    public List<BasketTableContent> apply(ResponseWrapper<DataBasketTablesArea> response) {
        if (response != null && response.data != null && response.data.tables != null) {
            return ContentMapper.toBasketTableContents(response.data.tables);
        }
        return Collections.emptyList();
    }
}
