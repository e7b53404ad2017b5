/*
 * Wraps a BasketTeamApi reference in a holder type, exposed as the final field api.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketTeamApi;

public class TableApiHolder {
    public final BasketTeamApi api;

    public TableApiHolder(BasketTeamApi api){
        this.api = api;
    }
}
