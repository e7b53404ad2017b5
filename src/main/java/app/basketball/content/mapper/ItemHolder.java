/*
 * Wraps one BasketPredictorApi in a public field that callers may reassign after construction.
 */
package app.basketball.content.mapper;

import app.api.basketball.BasketPredictorApi;

public class ItemHolder {
    public BasketPredictorApi item;

    public ItemHolder(BasketPredictorApi item) {
        this.item = item;
    }
}
