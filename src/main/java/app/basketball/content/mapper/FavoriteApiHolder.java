/*
 * Wraps a BasketTablesApi reference in a holder type, exposed as the final field api.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketTablesApi;

public class FavoriteApiHolder {
    public final BasketTablesApi api;

    public FavoriteApiHolder(BasketTablesApi api){
        this.api = api;
    }
}
