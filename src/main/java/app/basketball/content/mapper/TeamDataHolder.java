/*
 * Holds one BasketMatchesApi in a final public field, detailsModel, set at construction.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketMatchesApi;

public class TeamDataHolder {
    public final BasketMatchesApi detailsModel;

    public TeamDataHolder(BasketMatchesApi detailsModel) {
        this.detailsModel = detailsModel;
    }
}
